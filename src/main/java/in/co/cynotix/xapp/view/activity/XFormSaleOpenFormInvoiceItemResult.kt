/*
 * Takes an edited invoice item returned as JSON from the invoice item form, corrects its wholesale
 * pricing, recalculates it for the party's billing type and pushes it into the sale's adapters at
 * the given position. If the code is not a success, there is no data or no JSON extra, the parse
 * gives null, or the local id is null, the handler returns without changing anything.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XResultCode

/*
* Handles the result of the invoice item form.
* */
internal class XFormSaleOpenFormInvoiceItemResult(
    private val sale: XFormSale,
    private val position: Int?,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.let { data ->
                data.getStringExtra("EXTRA_INVOICE_ITEM_JSON")?.let {
                    (sale.vm.repository.invoiceItemAdapter.fromJson(
                        it
                    ) as XInvoiceItem?)?.let { invoiceItem ->
                        val localId = invoiceItem.itemIdLocal
                        // The local id keys the adapter update, so an item without one is dropped.
                        if (localId != null) {

                            // Revert to the normal sell price when the quantity is below the wholesale cutoff
                            if (invoiceItem.wholesalePriceQuestionStatus == 1) {
                                val quantity = invoiceItem.quantity ?: 0.0
                                val minCutoff = invoiceItem.item?.wholesaleMinCutoffQty ?: 0L
                                // With no cutoff set the bound is 0, so a non-negative quantity
                                // keeps the wholesale price.
                                if (quantity < minCutoff) {
                                    invoiceItem.wholesalePriceQuestionStatus = -1
                                    invoiceItem.sellPrice = invoiceItem.item?.sellPrice ?: 0.0
                                }
                            }

                            // recalc
                            sale.vm.calculations.calculateInvoiceItem(
                                invoiceItem,
                                sale.vm.billingTypeFromString(sale.vm.party?.billingType)
                            )
                            // Cleared only once an item has actually been applied.
                            sale.vm.isSaleFlagM = false
                            sale.updateAdapters(localId, invoiceItem, position)
                        }
                    }
                }
            }
        }
    }
}
