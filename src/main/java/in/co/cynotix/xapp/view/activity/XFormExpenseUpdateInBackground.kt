/*
 * Runs the repository's expense update on the IO dispatcher with the given money-out entry and the
 * view model's latest money-out number.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates an existing expense through the repository.
 */
internal suspend fun XFormExpense.updateExpenseInBackground(
    expense: XExpense,
    moneyOut: XMoneyOut?
) {
    // The caller suspends here until the update completes.
    withContext(Dispatchers.IO) {
        vm.repository.updateExpense(expense, moneyOut, vm.latestMoneyOutNo)
    }
}
