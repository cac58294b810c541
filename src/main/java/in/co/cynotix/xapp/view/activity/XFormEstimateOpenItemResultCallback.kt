/*
 * Takes the item edited on the item screen as JSON and rebuilds it with the repository's item
 * Gson. It reverts wholesale pricing when the quantity is below the wholesale cutoff, recalculates
 * the item and stores it in the estimate under its local id. The decoded object replaces the
 * stored entry; the item passed to the constructor is not changed.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XEzoCalculations
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.vm.XBaseViewModel

class XFormEstimateOpenItemResultCallback(
    private val estimate: XFormEstimate,
    private val item: XInvoiceItem,
    private val position: Int?,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.let {
                it.getStringExtra("EXTRA_JSON")?.let { json ->
                    val itemWithQuantity =
                        estimate.vm.repository.itemGson.fromJson(json)
                    itemWithQuantity?.let {
                        // Without a local id there is no key to update, so the result is dropped.
                        itemWithQuantity.itemIdLocal?.let { key ->
                            if (itemWithQuantity.wholesalePriceQuestionStatus == 1 && (itemWithQuantity.quantity
                                    ?: 0.0) < (itemWithQuantity.item?.wholesaleMinCutoffQty ?: 0L)
                            ) {
                                itemWithQuantity.wholesalePriceQuestionStatus = -1
                                itemWithQuantity.sellPrice = (itemWithQuantity.item?.sellPrice ?: 0.0)
                            }
                            XEzoCalculations.calculateInvoiceItem(
                                estimate.vm.calculations,
                                itemWithQuantity,
                                XBaseViewModel.billingTypeFromString(
                                    estimate.vm.party?.billingType
                                ),
                                4
                            )
                            estimate.updateItem(key, itemWithQuantity, position)
                        }
                    }
                }
            }
        }
    }
}
