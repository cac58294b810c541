/*
 * When the action is allowed, toggles the add-money-out container. A VISIBLE container becomes
 * GONE, and any other state, INVISIBLE included, becomes VISIBLE.
 */
package `in`.co.cynotix.ui.view

import android.view.View

internal class InitializeListenersToggleCallback(private val expense: FormExpense) : (Boolean) -> Unit {
    override fun invoke(canPerformAction: Boolean) {
        if (canPerformAction) {
            if (expense.binding.containerAddMoneyOutReconciliation.visibility == View.VISIBLE) {
                expense.binding.containerAddMoneyOutReconciliation.visibility = View.GONE
            } else {
                expense.binding.containerAddMoneyOutReconciliation.visibility = View.VISIBLE
            }
        }
    }
}
