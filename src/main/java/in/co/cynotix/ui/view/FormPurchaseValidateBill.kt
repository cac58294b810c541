package `in`.co.cynotix.ui.view

import android.graphics.Rect
import kotlinx.coroutines.delay

/**
 * After a short delay, scrolls the form and focuses the bill number field.
 */
suspend fun FormPurchase.validateBill() {
    delay(500L)
    // This scrolls to the bill number field before focusing it, after a 500 ms wait.
    val rect = Rect()
    binding.etBillNo.getDrawingRect(rect)
    binding.containerIF.offsetDescendantRectToMyCoords(binding.etBillNo, rect)
    binding.containerIF.scrollTo(0, rect.top)
    binding.etBillNo.requestFocus()
}
