package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

suspend fun FormExpense.initializeListenersScrollDelay() {
    val expense = this@initializeListenersScrollDelay
    delay(500)
    // Runs 500 ms later; the view id is passed as the y offset in pixels.
    expense.binding.containerIF.scrollTo(0, R.id.containerMoneyOutEdit)
}
