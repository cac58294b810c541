/*
 * Handles clicks on the onboarding profile setup screen, chosen by caseIndex. Case 0 opens the
 * staff-license dialog, and case 1 opens profile creation while licenses remain. Case 2 lowers the
 * license count and any other value raises it. The dialog is built once and cached in
 * setup.licenseDialog. Building it wires the decrease and increase buttons of
 * setup.staffLicenseView to new instances of this class with cases 2 and 3. The count lives only
 * in that shared view's TextView.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.toIntSafe

class OnBoardingLicenseClickListener(val setup: XOnBoardingProfileSetup, val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex) {
            0 -> {
                // Building only on the first click keeps a single cached dialog, so the stepper
                // listeners are attached just once and later clicks simply show it again.
                if(setup.licenseDialog == null) {
                    setup.licenseDialog =
                        MaterialAlertDialogBuilder(setup.context).setView(setup.staffLicenseView)
                            .setBackgroundInsetBottom(10)
                            .setTitle("STAFF LICENSES!")
                            .setMessage("How many profile licenses you need to purchase?")
                            .setCancelable(false)
                            .setPositiveButton(
                                "OK",
                                XOnBoardingDialogClickListener(
                                    setup,
                                    0
                                )
                            )
                            .setNegativeButton("CANCEL", DialogDismissListener(17))
                            .setNeutralButton(
                                "REDEEM?",
                                XOnBoardingDialogClickListener(
                                    setup,
                                    1
                                )
                            )
                            .create()
                    // The !! assertions throw if staffLicenseView has no such buttons.
                    setup.staffLicenseView.findViewById<ImageButton>(R.id.btnDecrease)!!
                        .setOnClickListener(
                            OnBoardingLicenseClickListener(
                                setup,
                                2
                            )
                        )
                    setup.staffLicenseView.findViewById<ImageButton>(R.id.btnIncrease)!!
                        .setOnClickListener(
                            OnBoardingLicenseClickListener(
                                setup,
                                3
                            )
                        )
                    setup.licenseDialog?.show()
                }else {
                    setup.licenseDialog!!.show()
                }
            }
            1 -> {
                // A new profile is allowed only while the owner profiles are fewer than
                // licenseCount. With 3 licenses and 2 profiles the form opens. With 3 and 3 the
                // toast is shown instead.
                if(setup.ownerProfiles.size < setup.licenseCount) {
                    setup.startActivity(
                        Intent(
                            setup.context,
                            XFormProfileGenerate::class.java
                        )
                    )
                }else{
                    Toast.makeText(setup.context, "Please purchase additional profile licenses to continue...", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                // The count is read back from the displayed text each time rather than kept in a
                // field.
                val staffCount = setup.staffLicenseView.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text.toString().toIntSafe()
                // The count never drops below 1: a click on 2 shows 1, and further clicks change
                // nothing.
                if(staffCount > 1) {
                    setup.staffLicenseView.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text = (staffCount-1).toString()
                }
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 ends up here. The count rises to at most 5,
                // so 4 becomes 5 and 5 stays 5.
                val staffCount = setup.staffLicenseView.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text.toString().toIntSafe()
                if(staffCount < 5) {
                    setup.staffLicenseView.findViewById<TextView>(R.id.tvStaffLicenseCount)!!.text = (staffCount+1).toString()
                }
            }
        }
    }
}
