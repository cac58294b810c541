/*
 * Asks the user to confirm removing one money-out reconciliation entry and removes it through the
 * form only if they choose Yes.
 */
package `in`.co.cynotix.ui.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyOutLocal

internal class GenerateMoneyOutReconciliationCallback(
    private val expense: FormExpense, private val entry: Map.Entry<String, MoneyOutLocal>
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        // Nothing is shown when show is false or the activity is finishing or destroyed, because a
        // dialog cannot be attached to an activity that is going away.
        if (!expense.isFinishing && !expense.isDestroyed && show) {
            MaterialAlertDialogBuilder(expense).apply {
                setBackgroundInsetBottom(10)
                setTitle(R.string.str_alert)
                setMessage(R.string.str_are_you_sure_remove_money_out_question)
                // Cancel only dismisses the dialog. Only Yes passes the entry to
                // removeMoneyOutReconciliation.
                setPositiveButton(R.string.str_btn_yes) { _, _ ->
                    expense.removeMoneyOutReconciliation(entry)
                }.setNegativeButton(R.string.str_btn_cancel_cap) { _, _ -> }
                show()
            }
        }
    }
}
