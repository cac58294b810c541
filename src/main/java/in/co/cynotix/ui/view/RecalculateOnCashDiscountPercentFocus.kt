package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

// recalculate on value modified return with focus. will take care of edit of data - leaving focus
internal suspend fun FormSale.recalculateOnCashDiscountPercentFocus() {
    // After half a second, the percentage discount is applied only if the field still has focus.
    // Item totals are then rebuilt.
    delay(500)
    if (binding.etCashDiscountPercent.hasFocus()) {
        viewModel.calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE)
        recalculateBillItems()
    }
}
