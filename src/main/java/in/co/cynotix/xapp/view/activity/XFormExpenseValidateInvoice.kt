package `in`.co.cynotix.xapp.view.activity

import android.graphics.Rect
import kotlinx.coroutines.delay

/** Scrolls the form and focuses the expense-no field after a brief delay. */
internal suspend fun XFormExpense.validateInvoiceAfterDelay() {
    // Waits half a second before scrolling so the form can settle.
    delay(500L)
    val rect = Rect()
    binding.etExpenseNo.getDrawingRect(rect)
    binding.containerIF.offsetDescendantRectToMyCoords(binding.etExpenseNo, rect)
    binding.containerIF.scrollTo(0, rect.top)
    binding.etExpenseNo.requestFocus()
}
