package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

/** Scrolls the form and focuses the expense-no field after a brief delay. */
internal suspend fun XFormExpense.validateInvoiceAfterDelay() {
    // Waits half a second before scrolling so the form can settle.
    delay(500L)
    binding.containerIF.scrollTo(0, R.id.etInvoiceNo)
    binding.etExpenseNo.requestFocus()
}
