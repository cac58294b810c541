package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

/**
 * Recalculates discount from amount after a short delay if the field still has focus.
 */
@Suppress("detekt:MagicNumber")
internal class CashDiscountAmountFocusTask(
    private val activity: FormPurchaseReturn
) {
    suspend fun execute() {
        delay(700)
        // Same 700 ms focus check as the percent field, but here the discount is computed from the
        // amount.
        if (activity.binding.etCashDiscount.hasFocus()) {
            activity.viewModel.calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT)
            activity.recalculateBillItems()
        }
    }
}
