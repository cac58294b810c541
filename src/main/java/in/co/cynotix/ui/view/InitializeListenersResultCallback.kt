/*
 * Refetches parties only when the launched activity returns ResultCode.SUCCESS's value; any other
 * result code is ignored.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.ResultCode

internal class InitializeListenersResultCallback(private val expense: FormExpense) : (androidx.activity.result.ActivityResult) -> Unit {
    override fun invoke(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {
            expense.viewModel.fetchParties()
        }
    }
}
