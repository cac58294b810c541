/*
 * Waits 500 ms; if the cash discount percent field still has focus, derives the discount from that
 * percentage, then recalculates the bill items.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

internal suspend fun cashDiscountPercentFocusCheck(formEstimate: FormEstimate) {
    delay(500)
    if (formEstimate.binding.etCashDiscountPercent.hasFocus()) {
        formEstimate.formEstimateVM.calculateCashDiscount(
            CalculateBillTask.DISCOUNT_FROM_PERCENTAGE
        )
        formEstimate.recalculateBillItems()
    }
}
