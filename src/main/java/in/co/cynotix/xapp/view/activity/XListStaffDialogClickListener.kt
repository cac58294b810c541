/*
 * Handles the buttons of the two staff license dialogs. Action 0 is the purchase OK: it reads the
 * chosen count and runs getStaffOrderId in a coroutine launched on XListStaff. Action 1 is REDEEM:
 * it closes the purchase dialog and opens a coupon dialog that is built once and then reused. Any
 * other action is the coupon OK, which either runs getStaffLicenseByCoupon or shows a toast.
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

class XListStaffDialogClickListener : DialogInterface.OnClickListener {
    private val action: Int
    private val staff: XListStaff

    constructor(staff: XListStaff, action: Int) {
        this.staff = staff
        this.action = action
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                dialog.dismiss()
                val inputValue = staff.licenseView.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text.toString()
                // The count comes from the TextView that the +/- buttons edit, so it already lies
                // between 1 and 5.
                val licenseCount = inputValue.toIntSafe()
                staff.launch {
                    staff.getStaffOrderId(licenseCount)
                }
            }
            1 -> {
                dialog.dismiss()
                if (staff.couponDialog == null) {
                    val builder = MaterialAlertDialogBuilder(staff.context)
                    staff.couponDialog = builder.setView(staff.couponView).setBackgroundInsetBottom(10)
                            .setTitle("STAFF LICENSES!")
                            .setMessage("Please enter your coupon code to redeem")
                            .setCancelable(false)
                            .setPositiveButton("OK", XListStaffDialogClickListener(staff, 2))
                            .setNegativeButton("CANCEL", DialogDismissListener(14))
                            .create()
                    staff.couponDialog!!.show()
                } else {
                    // When the dialog is reused, the coupon field is cleared so an earlier code
                    // does not show again. On first creation the field is left as the view holds
                    // it.
                    staff.couponView.findViewById<TextInputEditText>(R.id.etStaffLicenseCoupon)!!.setText("")
                    staff.couponDialog!!.show()
                }
            }
            else -> {
                dialog.dismiss()
                val coupon = staff.couponView.findViewById<TextInputEditText>(R.id.etStaffLicenseCoupon)!!.text.toString()
                // Only an empty string is refused. The text is not trimmed, so a code made only of
                // spaces is still sent.
                if (coupon.isNotEmpty())
                    staff.launch {
                        staff.getStaffLicenseByCoupon(coupon)
                    }
                else
                    Toast.makeText(staff.context, "Please enter valid coupon code...", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
