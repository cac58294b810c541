/*
 * Handles staff form clicks by caseId: 0 runs initializeCoroutineAndExecute, 1 asks about
 * discarding, and any other case requests StaffDelete authorization before deleting.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.AuthAction

class FormStaffClickListener(private val staff: FormStaff, private val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> staff.initializeCoroutineAndExecute()
            1 -> staff.showDiscardDialog()
            else -> staff.performAuthorized(AuthAction.StaffDelete, staffDeleteAction(staff))
        }
    }
}
