package `in`.co.cynotix.xapp.view.activity

import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

/** Scrolls the form and focuses the expense-no field after a brief delay. */
internal suspend fun XFormExpense.validateInvoiceAfterDelay() {
    // Waits half a second before scrolling so the form can settle.
    delay(500L)
    binding.containerIF.scrollToDescendant(binding.etExpenseNo)
    binding.etExpenseNo.requestFocus()
}
