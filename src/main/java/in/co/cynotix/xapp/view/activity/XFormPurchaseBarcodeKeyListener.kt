/*
 * Handles the Enter key in the barcode field. The trimmed text is matched against the activity's
 * itemMap values by barcode. On a match, it raises the quantity on the already selected invoice
 * item, or otherwise on the scanned item. It then recalculates that item with the selected party's
 * billing type and refreshes the adapters. Barcodes that match nothing go to
 * fetchGlobalRepositoryItem instead. All work runs in a coroutine on the activity.
 * binding.isScanning is set around the lookup, and the field is then cleared and focus returns to
 * it after a configured delay.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.KeyEvent
import android.view.View

import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XEzoCalculations
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.view.fragment.XModCalculatorBilling
import `in`.co.cynotix.xapp.viewModel.XBaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XFormPurchaseBarcodeKeyListener(private val activity: XFormPurchase) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            // The coroutine lets the later delay run without blocking the key callback.
            activity.launch {

                activity.binding.isScanning = true
                val scannedBarcodes = activity.binding.etBarcodeScanner.getTrimmedText()
                val itemsByBarcode =
                    activity.itemMap.values.associateBy { it.barCode }
                val scannedItem = itemsByBarcode[scannedBarcodes]
                if (scannedItem != null) {
                    val externalId = scannedItem.itemIdLocal
                    // An item with a null itemIdLocal is skipped after the lookup, with no
                    // quantity change or adapter update.
                    if (externalId != null) {
                        val previousItem = activity.vm.selectedInvoiceItems[externalId]
                        val isNewItem: Boolean
                        val item: XInvoiceItem
                        if (previousItem != null) {
                            // A null quantity counts as 0, so a first increment gives 1.0 and an
                            // existing 2.0 becomes 3.0.
                            previousItem.quantity = (previousItem.quantity ?: 0.0) + 1
                            previousItem.timeStamp = System.currentTimeMillis()
                            item = previousItem
                            isNewItem = false
                        } else {
                            // associateBy does not copy, so this changes the same instance held in
                            // itemMap.
                            scannedItem.quantity = (scannedItem.quantity ?: 0.0) + 1
                            scannedItem.timeStamp = System.currentTimeMillis()
                            item = scannedItem
                            isNewItem = true
                        }

                        activity.vm.calculations.calculateInvoiceItem(
                            item,
                            activity.vm.billingTypeFromString(activity.vm.selectedParty?.billingType)
                        )
                        activity.updateAdapters(externalId, item, null)
                        // The calculator billing dialog opens only on an item's first scan.
                        // Calculator billing must also be enabled in quantity or sale-price mode.
                        if (isNewItem && activity.vm.repository.isCalculatorBilling() && (activity.vm.repository.isCalculatorBillingQuantity() || activity.vm.repository.isCalculatorBillingSalePrice()))
                            XModCalculatorBilling(
                                item,
                                activity
                            ).show(
                                activity.supportFragmentManager,
                                "Modify Calculator Billing"
                            )
                    }
                } else activity.launch { activity.fetchGlobalRepositoryItem(scannedBarcodes) }

                activity.binding.isScanning = false
                activity.binding.etBarcodeScanner.setText("")
                // The pause length comes from the repository's scanner-speed setting before focus
                // is restored.
                delay(activity.vm.repository.getItemBarcodeScannerSpeed().value)
                activity.binding.containerIF.scrollTo(0, R.id.etBarcodeScanner)
                activity.binding.etBarcodeScanner.requestFocus()
            }
            // Enter on key-down is consumed. Key-up events and other keys return false and keep
            // their default handling.
            return true
        } else return false
    }
}
