/*
 * Debounces edits to the cash-discount percent field.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask

import kotlinx.coroutines.delay

internal class FormPurchaseCashDiscountPercentDelay(private val formPurchase: FormPurchase) {
    /**
     * After 700 ms, and only if the field still has focus, derives the discount from the
     * percentage and then refreshes bill items.
     */
    suspend fun run() { delay(700); val activity = formPurchase; if (activity.binding.etCashDiscountPercent.hasFocus()) { activity.viewModel.calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE); formPurchase.recalculateBillItems() } }
}
