/*
 * Applies the quantity from the quantity screen to the invoice item given at construction, only
 * when the returned LOCAL_ID equals its itemIdLocal. The item is then checked against its
 * wholesale cutoff, recalculated and passed to updateAdapters at its position.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class XFormPurchaseModifyQuantityListener(
    private val purchase: XFormPurchase,
    private val item: XInvoiceItem,
    private val position: Int?
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.let {
                val localId = it.getStringExtra("LOCAL_ID") ?: ""
                val quantity =
                    it.getDoubleExtra("QUANTITY", 0.0)
                if (item.itemIdLocal == localId) {
                    // The quantity is stored before the cutoff check so the check sees the new
                    // value: lowering 10 to 2 with cutoff 5 reverts wholesale pricing.
                    item.quantity = quantity
                    // Below the wholesale cutoff the regular sell price applies again
                    if (item.wholesalePriceQuestionStatus == 1 &&
                        (item.quantity ?: 0.0) < (item.item?.wholesaleMinCutoffQty ?: 0)
                    ) {
                        item.wholesalePriceQuestionStatus = -1
                        item.sellPrice = item.item?.sellPrice ?: 0.0
                    }
                    purchase.vm.calculations.calculateInvoiceItem(
                        item,
                        purchase.vm.billingTypeFromString(purchase.vm.selectedParty?.billingType)
                    )
                    purchase.updateAdapters(localId, item, position)
                }
            }
        }
    }
}
