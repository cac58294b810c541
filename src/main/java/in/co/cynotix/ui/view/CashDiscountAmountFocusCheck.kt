/*
 * Waits 700 ms; if the cash discount amount field still has focus, derives the discount from that
 * amount and recalculates the bill items.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

internal suspend fun cashDiscountAmountFocusCheck(formEstimate: FormEstimate) {
    delay(700)
    if (formEstimate.binding.etCashDiscount.hasFocus()) {
        formEstimate.formEstimateVM.calculateCashDiscount(
            CalculateBillTask.DISCOUNT_FROM_AMOUNT
        )
        formEstimate.recalculateBillItems()
    }
}
