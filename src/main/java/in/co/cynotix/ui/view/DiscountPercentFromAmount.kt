/*
 * Turns a typed cash-discount amount into a percentage of the item totals and posts it to the
 * percent field. It stores the raw text in the caller's holder, then waits half a second and
 * reapplies the form's calculator items.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.toEditString
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun updateDiscountPercentFromAmount(
    text: String, formSaleReturn: FormSaleReturn, cashDiscountAmount: Ref.ObjectRef<String>
) {
    val discountAmount = Utils.stringToDouble(text)
    var base = 0.0
    // Items whose name contains "disc" are left out of the base total
    for ((_, billItem) in formSaleReturn.viewModel.billItemsByUuid) {
        if (!(billItem.item != null && billItem.item!!.itemName != null && billItem.item!!.itemName!!.contains(
                "disc"
            ))
        ) base += billItem.wcdTotal ?: 0.0
    }
    var discountPercent = 0.0
    // Example: an amount of 50 on a base of 400 gives 12.5; a zero base leaves the percent at 0,
    // which posts an empty string.
    if (base > 0) discountPercent = Utils.capFractionsToSix(discountAmount * 100 / base)
    formSaleReturn.viewModel.percentLive.postValue(if (discountPercent != 0.0) discountPercent.toEditString() else "")
    cashDiscountAmount.element = text
    delay(500)
    formSaleReturn.modifyCalculatorItems()
}
