/*
 * Handles the buttons of the staff-license dialogs during onboarding. Code 0 reads the license
 * count shown in the license view and requests an order id for it. Code 1 opens the coupon dialog,
 * and any other code acts as that dialog's OK button and submits the entered coupon. The coupon
 * dialog is built once and kept in setup.couponDialog. Its OK button is wired back to this class
 * with code 2, which links the codes together.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.DialogInterface
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.toIntSafe
import kotlinx.coroutines.launch

class XOnBoardingDialogClickListener(private val setup: XOnBoardingProfileSetup, private val action: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(action){
            0 -> {
                dialog!!.dismiss()
                // The count is the number parsed by toIntSafe from the TextView's current text.
                val licenseCount = setup.staffLicenseView.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text.toString().toIntSafe()
                setup.launch { setup.getProfileOrderId(licenseCount) }
            }
            1 -> {
                dialog!!.dismiss()
                // The first tap builds the dialog around couponView, shows it and stores it. Later
                // taps reuse it after clearing the coupon field, so an earlier code does not
                // reappear.
                if(setup.couponDialog == null) {
                    setup.couponDialog = MaterialAlertDialogBuilder(setup.context!!)
                    .setView(setup.couponView).setBackgroundInsetBottom(10).setTitle("STAFF LICENSES!")
                    .setMessage("Please enter your coupon code to redeem")
                    .setCancelable(false)
                    .setPositiveButton("OK", XOnBoardingDialogClickListener(setup, 2))
                    .setNegativeButton("CANCEL", DialogDismissListener(18))
                    .create().apply {
                        show()
                    }
                }else{
                    setup.couponView.findViewById<TextInputEditText>(R.id.etStaffLicenseCoupon)!!.setText("")
                    setup.couponDialog!!.show()
                }
            }
            else -> {
                dialog!!.dismiss()
                val couponCode = setup.couponView.findViewById<TextInputEditText>(R.id.etStaffLicenseCoupon)!!.text.toString()
                // Only an empty string is rejected. A code made only of spaces passes, because the
                // text is not trimmed.
                if(couponCode.isNotEmpty()){
                    setup.launch { setup.getProfileLicenseByCoupon(couponCode) }
                }else{
                    Toast.makeText(setup.context, "Please enter valid coupon code...", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
