/*
 * Callback that gets a click action and the expense it targeted.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.util.enumeration.ClickAction

interface ExpenseAdapterListener {
    fun onExpenseAction(action: ClickAction, expense: Expense)
}
