package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

suspend fun FormSaleReturn.barcodeSearchProcess(
    barcode: String
) {
    viewModel.apply {
        isLoading.postValue(true)
        isDirty = false
        selectedBillItem = null
    }
    // Clears the field so the next scan starts empty.
    binding.etBarcodeScanner.setText(null)

    // Wait for the configured scanner window before refocusing the scanner field
    delay(viewModel.preferenceRepo.getItemBarcodeScannerSpeed().value)
    binding.etBarcodeScanner.requestFocus()
    // The barcode is lowercased before lookup.
    addItemByBarcode(barcode.lowercase())
}
