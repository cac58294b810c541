/*
 * Flags syncing, clears edit and selection state and the scanner field, waits the configured scan
 * delay, then refocuses the field and adds the lowercased barcode.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

 internal suspend fun FormEstimate.barcodeSearchProcess(
     barcodeData: String
) {
    formEstimateVM.isSyncingLive.postValue(true)
    formEstimateVM.isEditing = false
    formEstimateVM.selectedBillItem = null
    binding.etBarcodeScanner.setText(null)

    val delayMillis = formEstimateVM.preferenceRepo.scanDelaySetting().millis
    delay(delayMillis)

    binding.etBarcodeScanner.requestFocus()
    addItemByBarcode(barcodeData.lowercase())
}
