/*
 * Handles the fetched expense. A null result shows an error toast and finishes the activity.
 * Otherwise the expense is stored in the view model, and the form is filled inside a coroutine
 * launched on the activity.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

class FetchExpenseCallback(val activity: XFormExpense) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val expense = p1 as XExpense?
        if (expense == null) {
            XUtils.showToast(activity.context, "Database Error! Please try again.")
            activity.finish()
            return
        }
        activity.vm.expense = expense
        activity.launch { FillInvoiceForm(activity, expense).invoke() }
    }

}
