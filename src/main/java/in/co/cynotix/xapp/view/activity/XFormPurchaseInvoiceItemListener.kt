/*
 * Handles the result of the invoice item editing screen. The returned JSON becomes an invoice
 * item, and wholesale pricing is reverted when its quantity is under the item's cutoff. The item
 * is then recalculated with the selected party's billing type and handed to updateAdapters at the
 * original position. Any other result code, missing data or missing local id changes nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class XFormPurchaseInvoiceItemListener(
    private val purchase: XFormPurchase,
    private val position: Int?
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data
                ?.getStringExtra("EXTRA_INVOICE_ITEM_JSON")
                ?.let { purchase.vm.repository.invoiceItemAdapter.fromJson(it) }
                ?.let { invoiceItem ->
                    invoiceItem.itemIdLocal?.let { localId ->
                        // Below the wholesale cutoff the regular sell price applies again
                        if (invoiceItem.wholesalePriceQuestionStatus == 1 &&
                            (invoiceItem.quantity ?: 0.0) < (invoiceItem.item?.wholesaleMinCutoffQty
                                ?: 0)
                        ) {
                            // For example, status 1 with quantity 3 and cutoff 5 becomes -1 with
                            // the item's own sell price, or 0.0 when no item is attached.
                            invoiceItem.wholesalePriceQuestionStatus = -1
                            invoiceItem.sellPrice = invoiceItem.item?.sellPrice ?: 0.0
                        }
                        purchase.vm.calculations.calculateInvoiceItem(
                            invoiceItem,
                            purchase.vm.billingTypeFromString(purchase.vm.selectedParty?.billingType)
                        )
                        purchase.updateAdapters(localId, invoiceItem, position)
                    }
                }
        }
    }
}
