package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

/**
 * Recalculates discount from percentage after a short delay if the field still has focus.
 */
@Suppress("detekt:MagicNumber")
internal class CashDiscountPercentFocusTask(
    private val activity: FormPurchaseReturn
) {
    suspend fun execute() {
        delay(700)
        // After 700 ms the discount is recalculated from the percent only if this field still has
        // focus, then the bill items are recalculated.
        if (activity.binding.etCashDiscountPercent.hasFocus()) {
            activity.viewModel.calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE)
            activity.recalculateBillItems()
        }
    }
}
