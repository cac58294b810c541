/*
 * Shows a yes/cancel confirmation before a bill is deleted, but only when the caller passes true;
 * false does nothing. Yes goes to ConfirmDialogListener, which is given the activity and code 18.
 * Cancel goes to ViewDialogClickListener with 2. Any exception while building or showing the
 * dialog is logged, not rethrown.
 */
package `in`.co.cynotix.ui.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils

class ViewBillPDFDeleteDialogLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            try {
                val alert = MaterialAlertDialogBuilder(pdf)
                alert.setBackgroundInsetBottom(10)
                alert.setTitle(R.string.str_alert)
                alert.setMessage(R.string.str_are_you_sure_delete_item_question)
                alert.setPositiveButton(
                    R.string.str_btn_yes,
                    ConfirmDialogListener(pdf, 18)
                )
                alert.setNegativeButton(R.string.str_btn_cancel_cap, ViewDialogClickListener(2))
                alert.create().show()
            } catch (e: Exception) {
                Utils.logError(e, "ViewBillPDF : ", " showDeleteConfirmationDialog : ")
            }
        }
    }

}
