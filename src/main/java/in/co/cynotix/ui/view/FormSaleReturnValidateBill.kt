package `in`.co.cynotix.ui.view

import android.view.View
import kotlinx.coroutines.delay

/**
 * Waits briefly, then scrolls the form to the top and focuses the bill number field.
 */
suspend fun FormSaleReturn.scrollToBillNo() {
    delay(500)
    // The 500 ms delay lets layout settle first, so the scroll-to-top is not undone by a later
    // layout pass.
    binding.containerFormRoot.fullScroll(View.FOCUS_UP)
    binding.etBillNo.requestFocus()
}
