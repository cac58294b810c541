package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

/**
 * Suspends, so call from a coroutine; cancelling it skips the focus change.
 */
internal suspend fun FormPurchaseReturn.focusBillNoAfterDelay() {
  // Short pause before moving focus back to the bill number field
  delay(500L)
  binding.containerIF.scrollTo(0, R.id.etBillNo)
  binding.etBillNo.requestFocus()
}
