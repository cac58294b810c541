/*
 * Handles the staff onboarding dialog buttons. Action 0 starts a new OnBoardingStaff, and any
 * other value moves on to OnBoardingPrinter. Both branches dismiss the dialog and finish the
 * current activity.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.content.Intent

class OnBoardingStaffDialogClickListener(
    private val owner: OnBoardingStaff,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (action) {
            0 -> {
                di.dismiss()
                owner.startActivity(Intent(owner, OnBoardingStaff::class.java))
                owner.finish()
            }
            else -> {
                di.dismiss()
                owner.startActivity(Intent(owner, OnBoardingPrinter::class.java))
                owner.finish()
            }
        }
    }
}
