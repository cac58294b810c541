/*
 * Adds an item created in the item form to the sale's item list and to the invoice as a single
 * unit. The returned JSON is parsed with the repository's item adapter, and items lacking a local
 * id are ignored.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.util.enums.XResultCode

/*
* Handles the result of the item form.
* */
internal class XFormSaleOpenFormItemResult(
    private val sale: XFormSale,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.getStringExtra("EXTRA_JSON")?.let {
                (sale.vm.repository.itemAdapter.fromJson(it) as XItem?)?.let { item ->
                    val localId = item.localId
                    if (localId != null) {
                        sale.vm.items.add(item)
                        val invoiceItem = sale.vm.toInvoiceItem(item)
                        // A new item starts at quantity 1 before its totals are computed.
                        invoiceItem.quantity = 1.0
                        sale.vm.calculations.calculateInvoiceItem(
                            invoiceItem,
                            sale.vm.billingTypeFromString(sale.vm.selectedParty?.billingType)
                        )
                        // No position is passed for this newly added item.
                        sale.updateAdapters(
                            localId, invoiceItem, null
                        )
                    }
                }
            }
        }
    }
}
