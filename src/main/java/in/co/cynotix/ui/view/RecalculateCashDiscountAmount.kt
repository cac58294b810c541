/*
 * After a half-second wait, recomputes the cash discount from its amount and re-totals the bill
 * items, but only if the amount field still has focus.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

suspend fun recalculateCashDiscountAmount(formSaleReturn: FormSaleReturn) {
    delay(500)
    if (formSaleReturn.binding.etCashDiscount.hasFocus()) {
        formSaleReturn.viewModel.calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT)
        formSaleReturn.recalculateBillItems()
    }
}
