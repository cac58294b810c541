/*
 * Reacts to a yes/no result by showing a Material alert that asks the user to confirm deleting an
 * item, and does nothing when the result is false. The dialog is built on the LedgerParty screen.
 * Its positive button goes to ConfirmDialogListener and its negative button to
 * DialogDismissListener.
 */
package `in`.co.cynotix.ui.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils

internal class LedgerPartyDeleteConfirmation(private val party: LedgerParty) : (Boolean) -> Unit {
    override fun invoke(deleteConfirmed: Boolean) {
        if (deleteConfirmed) {
            try {
                val builder = MaterialAlertDialogBuilder(party)
                builder.setBackgroundInsetBottom(10)
                builder.setTitle(R.string.str_alert)
                builder.setMessage(R.string.str_are_you_sure_delete_item_question)
                builder.setPositiveButton(R.string.str_btn_yes, ConfirmDialogListener(party, 14))
                builder.setNegativeButton(R.string.str_btn_cancel_cap, DialogDismissListener(28))
                builder.create().show()
            } catch (e: Exception) {
                // Any failure while building or showing the dialog is only logged, so it never
                // propagates out of this callback.
                Utils.logError(e, "LedgerParty : ", " showDeleteConfirmationDialog : ")
                //nothing to do here
            }
        }
    }
}
