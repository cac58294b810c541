package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

/**
 * After a short delay, scrolls the form and focuses the bill number field.
 */
suspend fun FormPurchase.validateBill() {
    delay(500L)
    // This scrolls to the bill number field before focusing it, after a 500 ms wait.
    binding.containerIF.scrollTo(0, R.id.etBillNo)
    binding.etBillNo.requestFocus()
}
