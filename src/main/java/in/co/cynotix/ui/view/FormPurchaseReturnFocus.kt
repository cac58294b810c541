package `in`.co.cynotix.ui.view

import android.graphics.Rect
import kotlinx.coroutines.delay

/**
 * Suspends, so call from a coroutine; cancelling it skips the focus change.
 */
internal suspend fun FormPurchaseReturn.focusBillNoAfterDelay() {
  // Short pause before moving focus back to the bill number field
  delay(500L)
  val rect = Rect()
  binding.etBillNo.getDrawingRect(rect)
  binding.containerIF.offsetDescendantRectToMyCoords(binding.etBillNo, rect)
  binding.containerIF.scrollTo(0, rect.top)
  binding.etBillNo.requestFocus()
}
