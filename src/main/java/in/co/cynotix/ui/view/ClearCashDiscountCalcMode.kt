/*
 * Clears the cash discount calc field and remembered search, then rebuilds calculator items.
 */
package `in`.co.cynotix.ui.view

import kotlin.jvm.internal.Ref

internal fun FormSale.clearCashDiscountCalcMode(lastSearchRef: Ref.ObjectRef<String>) {
    binding.etCashDiscountCalcMode.setText(null)
    lastSearchRef.element = ""
    modifyCalculatorItems()
}
