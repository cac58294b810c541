/*
 * Handles the result of the item form. On success it reads the item JSON from the "EXTRA_JSON"
 * extra, parses it, adds it to the view model's items and builds an invoice item with quantity 1.
 * It then calculates that invoice item with the party's billing type and adds it to the estimate.
 * A missing extra, failed parse or absent localId ends the handling with no change.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class XFormEstimateOpenFormItem1(private val estimate: XFormEstimate) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val itemJson = result.data?.getStringExtra("EXTRA_JSON") ?: return
            val item =
                estimate.vm.repository.itemAdapter.fromJson(itemJson) ?: return
            val key = item.localId ?: return

            estimate.vm.items.add(item)
            val invoiceItem = estimate.vm.toInvoiceItem(item).apply { quantity = 1.0 }
            estimate.vm.calculations.calculateInvoiceItem(
                invoiceItem,
                estimate.vm.billingTypeFromString(estimate.vm.party?.billingType)
            )
            // The third argument is the count of entries already in itemsById, for example 3 when
            // three items are present.
            estimate.addInvoiceItem(
                key,
                invoiceItem,
                estimate.itemsById.values.toList().size
            )
        }
    }
}
