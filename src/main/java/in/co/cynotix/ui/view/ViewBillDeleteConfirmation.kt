/*
 * When the incoming flag is true, asks the user in a Material alert dialog to confirm deleting the
 * bill; a false flag does nothing. Yes hands control to ConfirmDialogListener with code 17, and
 * Cancel goes to ViewDialogClickListener with code 1.
 */
package `in`.co.cynotix.ui.view

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils

class ViewBillDeleteConfirmation(private val viewBill: ViewBill) : (Boolean) -> Unit {

    override fun invoke(isYes: Boolean) {
        if (isYes) {
            val tmpTag = " createThermalView : showDeleteConfirmationDialog "

            try {
                // The dialog is only built while the activity is alive, because showing a dialog
                // on a finishing or destroyed activity can fail when its window is added.
                if (!viewBill.isFinishing && !viewBill.isDestroyed) {
                    val dialogBuilder = MaterialAlertDialogBuilder(viewBill)
                    dialogBuilder.setBackgroundInsetBottom(10)
                    dialogBuilder.setTitle(R.string.str_alert)
                    dialogBuilder.setMessage(R.string.str_are_you_sure_delete_bill_question)
                    dialogBuilder.setPositiveButton(
                        R.string.str_btn_yes,
                        ConfirmDialogListener(viewBill, 17)
                    )
                    dialogBuilder.setNegativeButton(R.string.str_btn_cancel_cap, ViewDialogClickListener(1))

                    val dialog: AlertDialog = dialogBuilder.create()
                    dialog.show()
                }
            } catch (e: Exception) {
                Utils.logError(e, "ViewBill : ", tmpTag)
            }
        }
    }
}
