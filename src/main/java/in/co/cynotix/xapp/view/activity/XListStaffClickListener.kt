/*
 * Routes clicks on the staff list screen by action code. Code 0 shows the license purchase dialog,
 * 1 adds staff or opens the pro screen, 2 closes the screen and 3 refreshes the staff count. Code
 * 4 steps the license count down, and any other value steps it up. The license dialog is built on
 * first use and kept on XListStaff, so later clicks reuse the same dialog and view. Its buttons
 * hand off to XListStaffDialogClickListener.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.toIntSafe

class XListStaffClickListener : View.OnClickListener {
    private val staff: XListStaff
    private val action: Int

    constructor(staff: XListStaff, action: Int) {
        this.staff = staff
        this.action = action
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The dialog and the +/- listeners are set up only once. licenseView is reused, so
                // the count it shows stays the same between openings.
                if (staff.licenseDialog == null) {
                    val builder = MaterialAlertDialogBuilder(staff.context)
                    staff.licenseDialog = builder.setView(staff.licenseView).setBackgroundInsetBottom(10)
                            .setTitle("STAFF LICENSES!")
                            .setMessage("How many staff licenses you need to purchase?")
                            .setCancelable(false)
                            .setPositiveButton("OK", XListStaffDialogClickListener(staff, 0))
                            .setNegativeButton("CANCEL", DialogDismissListener(13))
                            .setNeutralButton("REDEEM?", XListStaffDialogClickListener(staff, 1))
                            .create()
                    staff.licenseView.findViewById<ImageButton>(R.id.btnDecrease)!!.setOnClickListener(
                            XListStaffClickListener(staff, 4))
                    staff.licenseView.findViewById<ImageButton>(R.id.btnIncrease)!!.setOnClickListener(
                            XListStaffClickListener(staff, 5))
                    staff.licenseDialog!!.show()
                } else {
                    staff.licenseDialog!!.show()
                }
            }
            // Adding staff needs an unexpired pro time. Otherwise the pro screen is opened, and
            // EzoProStatusResultListener handles the return.
            1 ->
                if (staff.vm.repository.getProStamp() > System.currentTimeMillis()) {
                    staff.handleStaffResult("NEW_STAFF")
                } else {
                    val intent = Intent(staff.context, XProActivity::class.java)
                    intent.putExtra("WHERE_TO", "NEW_STAFF")
                    // The same NEW_STAFF tag goes to handleStaffResult on the direct path, so both
                    // paths carry one flow name.
                    intent.putExtra("SKIP_ACTIVE", true)
                    staff.activityResult.launch(intent, EzoProStatusResultListener(staff))
                }
            2 -> staff.finish()
            3 -> staff.fetchStaffCount()
            4 -> {
                val view = staff.licenseView
                val count = (view.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text.toString()).toIntSafe()
                // Decrease stops at 1: a shown 3 becomes 2, and a shown 1 stays 1.
                if (count > 1)
                    view.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text = (count - 1).toString()
            }
            else -> {
                val view = staff.licenseView
                val count = (view.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text.toString()).toIntSafe()
                // Increase stops at 5: a shown 4 becomes 5, and a shown 5 stays 5.
                if (count < 5)
                    view.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text = (count + 1).toString()
            }
        }
    }
}
