/*
 * Converts a cash discount amount into a percent of the summed item totals, posts it as edit text,
 * remembers the input, then rebuilds calculator items after 500 ms.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.toEditString
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend fun FormSale.updateCashDiscountPercent(
    searchText: String,
    lastSearchRef: Ref.ObjectRef<String>
) {
    val inputAmount: Double = Utils.stringToDouble(searchText)
    // discount items are left out of the base amount
    val baseAmount: Double = viewModel.billItemMap.values.sumOf { billItem ->
        val itemName = billItem.item?.itemName ?: ""
        if (itemName.contains("disc") || billItem.wcdTotal == null) 0.0
        else billItem.wcdTotal ?: 0.0
    }
    val cashDiscountPercent: Double =
        if (baseAmount > 0) Utils.capFractionsToSix(inputAmount * 100 / baseAmount) else 0.0
    viewModel.cashDiscountPercentText.postValue(
        if (cashDiscountPercent != 0.0) cashDiscountPercent.toEditString() else ""
    )
    lastSearchRef.element = searchText
    delay(500)
    modifyCalculatorItems()
}
