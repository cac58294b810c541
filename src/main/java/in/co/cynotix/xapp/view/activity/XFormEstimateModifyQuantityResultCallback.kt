/*
 * Applies a quantity returned by the modify quantity screen to one estimate item. If the new
 * quantity falls below the wholesale cutoff, it reverts wholesale pricing. It then recalculates
 * the item and writes it back at its list position.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XEzoCalculations
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.vm.XBaseViewModel

class XFormEstimateModifyQuantityResultCallback(
    private val item: XInvoiceItem,
    private val estimate: XFormEstimate,
    private val position: Int?,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.let {
                val key: String = it.getStringExtra("LOCAL_ID") ?: ""
                val quantity: Double = it.getDoubleExtra("QUANTITY", 0.0)
                // A missing LOCAL_ID becomes an empty string, so only a result for this very item
                // is applied.
                if (item.itemIdLocal == key) {
                    item.quantity = quantity
                    // Example: with status 1 and a cutoff of 10, a quantity of 6 drops the
                    // wholesale status to -1 and restores the item's regular sell price.
                    if (item.wholesalePriceQuestionStatus == 1 && (item.quantity
                            ?: 0.0) < (item.item?.wholesaleMinCutoffQty ?: 0L)
                    ) {
                        item.wholesalePriceQuestionStatus = -1
                        item.sellPrice = (item.item?.sellPrice ?: 0.0)
                    }
                    XEzoCalculations.calculateInvoiceItem(
                        estimate.vm.calculations,
                        item,
                        XBaseViewModel.billingTypeFromString(estimate.vm.party?.billingType),
                        4
                    )
                    estimate.updateItem(key, item, position)
                }
            }
        }
    }
}
