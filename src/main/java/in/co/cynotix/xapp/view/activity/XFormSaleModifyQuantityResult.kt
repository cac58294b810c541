/*
 * Applies a quantity returned from a modify-quantity screen to one invoice item, then recalculates
 * that item and refreshes the adapters. Results are ignored when they are not a success, carry no
 * data, or name another item's local id. The wholesale-price status is reset before recalculation,
 * so the price used there is already correct.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class XFormSaleModifyQuantityResult(
    private val sale: XFormSale,
    private val item: XInvoiceItem,
    private val position: Int?,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.let { data ->
                sale.vm.isSaleFlagM = false
                val itemIdLocal = data.getStringExtra("LOCAL_ID").orEmpty()
                // A missing quantity extra reads as 0.0.
                val newQuantity = data.getDoubleExtra("QUANTITY", 0.0)
                if (item.itemIdLocal == itemIdLocal) {
                    item.quantity = newQuantity
                    // add calculations below
                    if (item.wholesalePriceQuestionStatus == 1) {
                        val quantity = item.quantity ?: 0.0
                        val minCutoff = item.item?.wholesaleMinCutoffQty ?: 0L
                        // E.g. quantity 3 with cutoff 5 falls back to the item's normal sell
                        // price; a missing cutoff counts as 0, so no non-negative quantity
                        // reverts.
                        if (quantity < minCutoff) {
                            item.wholesalePriceQuestionStatus = -1
                            item.sellPrice = item.item?.sellPrice ?: 0.0
                        }
                    }
                    sale.vm.calculations.calculateInvoiceItem(
                        item,
                        sale.vm.billingTypeFromString(sale.vm.party?.billingType)
                    )
                    sale.updateAdapters(itemIdLocal, item, position)
                }
            }
        }
    }
}
