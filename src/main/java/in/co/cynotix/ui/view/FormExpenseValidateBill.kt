package `in`.co.cynotix.ui.view

import android.graphics.Rect

/**
 * The 500 ms wait comes before scrolling to the bill-number field and focusing it.
 */
internal suspend fun FormExpense.validateBill() {
    // Wait briefly, then scroll the form and focus the bill-number field.
    kotlinx.coroutines.delay(500)
    val rect = Rect()
    binding.etBillNo.getDrawingRect(rect)
    binding.containerIF.offsetDescendantRectToMyCoords(binding.etBillNo, rect)
    binding.containerIF.scrollTo(0, rect.top)
    binding.etBillNo.requestFocus()
}
