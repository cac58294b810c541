package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

/**
 * Suspends, so call from a coroutine; cancelling it skips the focus change.
 */
internal suspend fun FormPurchaseReturn.focusBillNoAfterDelay() {
  // Short pause before moving focus back to the bill number field
  delay(500L)
  binding.containerIF.scrollToDescendant(binding.etBillNo)
  binding.etBillNo.requestFocus()
}
