/*
 * Readies the form for a scanned barcode by resetting the selection and clearing the scanner
 * field. It then waits the configured scan delay, refocuses the field and processes the lowercased
 * code.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

internal suspend fun FormPurchase.barcodeSearchProcess(barcode: String) {
    viewModel.itemsHintLive.postValue(true)
    viewModel.isNew = false
    viewModel.selectedBillItem = null
    binding.etBarcodeScanner.setText(null)
    delay(viewModel.preferenceRepo.getScannerSettings().scanDelay)
    binding.etBarcodeScanner.requestFocus()
    processBarcode(barcode.lowercase())
}
