/*
 * Clears the calculator-mode cash discount field and the caller's text reference, then rebuilds
 * the calculator items.
 */
package `in`.co.cynotix.ui.view

import kotlin.jvm.internal.Ref

suspend fun clearCashDiscountCalcMode(formSaleReturn: FormSaleReturn, textRef: Ref.ObjectRef<String>) {
    formSaleReturn.binding.etCashDiscountCalcMode.setText(null)
    textRef.element = ""
    formSaleReturn.modifyCalculatorItems()
}
