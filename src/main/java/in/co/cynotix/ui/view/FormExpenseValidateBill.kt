package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.extension.scrollToDescendant

/**
 * The 500 ms wait comes before scrolling to the bill-number field and focusing it.
 */
internal suspend fun FormExpense.validateBill() {
    // Wait briefly, then scroll the form and focus the bill-number field.
    kotlinx.coroutines.delay(500)
    binding.containerIF.scrollToDescendant(binding.etBillNo)
    binding.etBillNo.requestFocus()
}
