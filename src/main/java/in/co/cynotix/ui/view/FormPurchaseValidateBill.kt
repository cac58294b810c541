package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

/**
 * After a short delay, scrolls the form and focuses the bill number field.
 */
suspend fun FormPurchase.validateBill() {
    delay(500L)
    // This scrolls to the bill number field before focusing it, after a 500 ms wait.
    binding.containerIF.scrollToDescendant(binding.etBillNo)
    binding.etBillNo.requestFocus()
}
