/*
 * Handles the result of the item creation screen. The returned JSON becomes an item that is added
 * to the view model's items and turned into an invoice item of quantity 1. That invoice item is
 * recalculated with the selected party's billing type and appended through updateAdapters. Results
 * without success, data or a local id are ignored.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class XFormPurchaseItemListener(
    private val purchase: XFormPurchase
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data
                ?.getStringExtra("EXTRA_JSON")
                ?.let { purchase.vm.repository.itemAdapter.fromJson(it) }
                ?.let { item ->
                    item.localId?.let { localId ->
                        purchase.vm.items.add(item)
                        val newItem = purchase.vm.toInvoiceItem(item).apply {
                            quantity = 1.0
                        }
                        purchase.vm.calculations.calculateInvoiceItem(
                            newItem,
                            purchase.vm.billingTypeFromString(purchase.vm.selectedParty?.billingType)
                        )
                        // The position is the current count of itemMap entries, so with 3 rows the
                        // new one goes to position 3.
                        purchase.updateAdapters(
                            localId,
                            newItem,
                            purchase.itemMap.values.toList().size
                        )
                    }
                }
        }
    }
}
