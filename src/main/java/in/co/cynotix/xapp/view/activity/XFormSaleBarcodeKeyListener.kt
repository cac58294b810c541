package `in`.co.cynotix.xapp.view.activity

import android.view.KeyEvent
import android.view.View
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.view.fragment.XModCalculatorBilling
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A custom implementation of the [View.OnKeyListener] interface, which handles key events triggered
 * by the barcode scanner in the [XFormSale] activity. It listens for the 'Enter' key press event,
 * which indicates that a barcode has been successfully scanned and is ready for processing.
 *
 * Upon receiving the 'Enter' key event, this listener performs the following actions:
 * - Updates the UI to indicate that the scanning operation is in progress.
 * - Retrieves and processes the scanned barcode by finding the corresponding item in the selected items map.
 * - If the item is found, its quantity is incremented and its timestamp is updated.
 * - The item's data is recalculated and updated in the UI.
 * - If the item is new, it may trigger the calculator billing fragment, depending on the application settings.
 * - If no item matches the barcode, it is looked up in the global repository instead.
 * - Resets the UI elements and prepares for the next barcode scan.
 *
 * @property sale The [XFormSale] activity instance that contains the views and logic for the sale process.
 */
class XFormSaleBarcodeKeyListener(private val sale: XFormSale) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only Enter key-down is handled; returning false lets every other event, including Enter
        // key-up, reach the view normally.
        if (event.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) return false
        sale.launch {
            sale.binding.setIsScanning(true)
            val barcode = sale.binding.etBarcodeScanner.getTrimmedText()
            // Keyed by barcode, so when several selected items share one, the last wins. No match
            // falls through to the global repository.
            val scannedItem = sale.selectedItems.values.associateBy { it.barCode }.toMutableMap()[barcode]
            if (scannedItem != null) {
                val itemIdLocal = scannedItem.itemIdLocal
                // An item without a local id is skipped, and only the scanner is reset.
                if (itemIdLocal != null) {
                    var isItemNew = true
                    // An item already on the invoice gains one unit, otherwise the scanned item
                    // does. A null quantity becomes 1.0, and 2.0 becomes 3.0.
                    val invoiceItem = sale.vm.invoiceItems[itemIdLocal]?.let { item ->
                        item.quantity = if (item.quantity == null) 1.0 else item.quantity!!.plus(1.0)
                        item.timeStamp = System.currentTimeMillis()
                        isItemNew = false
                        item
                    } ?: scannedItem.apply {
                        this.quantity = if (this.quantity == null) 1.0 else this.quantity!!.plus(1.0)
                        this.timeStamp = System.currentTimeMillis()
                        isItemNew = true
                    }
                    with(sale.vm) {
                        // With no selected party, billingTypeFromString receives null.
                        calculations.calculateInvoiceItem(
                            invoiceItem, billingTypeFromString(
                                selectedParty?.billingType
                            )
                        )
                    }
                    sale.updateAdapters(itemIdLocal, invoiceItem, null)
                    // The calculator dialog opens only for items newly added to the invoice, and
                    // only when quantity or price editing is enabled.
                    if (isItemNew && sale.vm.repository.isCalculatorBillingEnabled()) {
                        if (sale.vm.repository.isCalculatorBillingQuantityEnabled() ||
                            sale.vm.repository.isCalculatorBillingPriceEnabled()
                        ) XModCalculatorBilling(
                            invoiceItem, sale
                        ).show(sale.supportFragmentManager, "Modify Calculator Billing")
                    }
                }
            } else {
                sale.addItemFromGlobalRepository(barcode)
            }
            sale.binding.setIsScanning(false)
            sale.binding.etBarcodeScanner.setText("")
            // Waits the configured scanner-speed delay before refocusing the field for the next
            // scan.
            delay(sale.vm.repository.getBarcodeScannerSpeed().delayMillis)
            sale.binding.containerIF.scrollTo(0, R.id.etBarcodeScanner)
            sale.binding.etBarcodeScanner.requestFocus()
        }
        // Enter is consumed at once, before the coroutine finishes.
        return true
    }
}
