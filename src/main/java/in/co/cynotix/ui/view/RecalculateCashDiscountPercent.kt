/*
 * After a half-second wait, recomputes the cash discount from its percentage and re-totals the
 * bill items, but only while the percent field still has focus.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

suspend fun recalculateCashDiscountPercent(formSaleReturn: FormSaleReturn) {
    delay(500)
    if (formSaleReturn.binding.etCashDiscountPercent.hasFocus()) {
        formSaleReturn.viewModel.calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE)
        formSaleReturn.recalculateBillItems()
    }
}
