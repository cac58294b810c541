/*
 * Flushes a focused cash-discount field by calling its focus-loss listener with a null view. It
 * then waits half a second and validates the bill.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

suspend fun handleCashDiscountFocus(formSaleReturn: FormSaleReturn) {
    val timer = if (formSaleReturn.binding.etCashDiscountCalcMode.hasFocus()) {
        formSaleReturn.binding.etCashDiscountCalcMode.onFocusChangeListener.onFocusChange(null, false)
        500L
    } else if (formSaleReturn.binding.etCashDiscountPercentCalcMode.hasFocus()) {
        formSaleReturn.binding.etCashDiscountPercentCalcMode.onFocusChangeListener.onFocusChange(null, false)
        500L
    } else 0L
    delay(timer)
    formSaleReturn.validateBill()
}
