/*
 * Handles Enter presses from the estimate's barcode field: a code already among the selected items
 * raises that item's quantity, any other code is handed to addItemFromGlobalRepository, and
 * afterwards the field is cleared and refocused after a configurable delay. The work runs in a
 * coroutine launched on the estimate, so onKey returns before it completes.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.KeyEvent
import android.view.View
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.XEzoCalculations
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.view.fragment.XModCalculatorBilling
import `in`.co.cynotix.xapp.vm.XBaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XFormEstimateBarcodeKeyListener(
    private val estimate: XFormEstimate,
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the Enter key-down is consumed; key-up and all other keys return false so the view
        // keeps its default handling.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // If the event is a key-down event on the "enter" button
            estimate.launch {
                estimate.binding.isScanning = true
                val barcode = estimate.binding.etBarcodeScanner.getTrimmedText()
                val items = estimate.selectedItems.values.toList()
                // For a repeated barcode, associateBy keeps the last item.
                val map = items.associateBy { it.barCode }.toMutableMap()
                var isNew = false
                val item = map[barcode]
                // A known barcode bumps the item's quantity; an unknown one is looked up globally
                if (item != null) {
                    // An item without a local id is left unchanged.
                    item.itemIdLocal?.let { key ->
                        val item = estimate.vm.priceMap[key] ?: item.also {
                            isNew = true
                        }
                        val qty = item.quantity
                        // Null counts as zero, so null becomes 1.0 and 2.0 becomes 3.0.
                        item.quantity = (qty ?: 0.0) + 1
                        item.timeStamp = System.currentTimeMillis()
                        XEzoCalculations.calculateInvoiceItem(
                            estimate.vm.calculations,
                            item,
                            XBaseViewModel.billingTypeFromString(
                                estimate.vm.party?.billingType
                            ),
                            4
                        )
                        estimate.updateItem(key, item, null)
                        if (isNew && estimate.vm.repository.shouldShowModifyCalculator() && (estimate.vm.repository.isQuantityEnabled() || estimate.vm.repository.isSellPriceEnabled())) {
                            XModCalculatorBilling(item, estimate).show(
                                estimate.supportFragmentManager,
                                "Modify Calculator Billing"
                            )
                        }
                    }
                } else {
                    estimate.addItemFromGlobalRepository(barcode)
                }
                estimate.binding.isScanning = false
                estimate.binding.etBarcodeScanner.setText("")
                // The wait comes from the scanner speed setting, before focus returns for the next
                // scan.
                val delayMillis = estimate.vm.repository.barcodeScannerSpeed().delayMillis
                delay(delayMillis)
                estimate.binding.containerIF.scrollTo(0, R.id.etBarcodeScanner)
                estimate.binding.etBarcodeScanner.requestFocus()
            }
            return true
        }
        return false
    }
}
