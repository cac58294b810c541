/*
 * Debounces edits to the cash-discount amount by waiting 700 ms.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask

import kotlinx.coroutines.delay

internal class FormPurchaseCashDiscountDelay(private val formPurchase: FormPurchase) {
    /**
     * Recalculates only if the field still has focus, deriving the discount from the amount before
     * bill items are refreshed.
     */
    suspend fun run() { delay(700); val activity = formPurchase; if (activity.binding.etCashDiscount.hasFocus()) { activity.viewModel.calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT); formPurchase.recalculateBillItems() } }
}
