/*
 * After 500 ms, if the cash discount field is still focused, recomputes the discount from the
 * amount and refreshes bill items.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

internal suspend fun FormSale.recalculateOnCashDiscountFocus() {
    delay(500)
    if (binding.etCashDiscount.hasFocus()) {
        viewModel.calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT)
        recalculateBillItems()
    }
}
