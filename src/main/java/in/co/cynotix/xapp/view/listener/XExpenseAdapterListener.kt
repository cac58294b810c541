/*
 * Reports a click action together with the expense it applies to.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XExpenseAdapterListener {
    fun onExpenseAction(action: XClickAction, expense: XExpense)
}
