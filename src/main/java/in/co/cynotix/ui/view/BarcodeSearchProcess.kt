/*
 * Resets the form for a new scan by clearing the scanner field and the selection, waits the
 * configured scanner speed, then adds the item by its lowercased barcode.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

internal suspend fun FormSale.barcodeSearchProcess(barcode: String) {
    viewModel.isCartVisible.postValue(true)
    viewModel.isSaved = false
    viewModel.selectedBillItem = null
    binding.etBarcodeScanner.setText(null)
    val scanDelay = viewModel.preferenceRepo.getItemBarcodeScannerSpeed().value
    delay(scanDelay)
    binding.etBarcodeScanner.requestFocus()
    addItemByBarcode(barcode.lowercase())
}
