/*
 * Waits 500 ms, then reports to the view model that intent data was applied.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

suspend fun FormExpense.applyIntentDataDelay() {
    val expense = this@applyIntentDataDelay
    delay(500)
    expense.viewModel.onIntentDataApplied()
}
