/*
 * Handles the dialog buttons for FormItem's barcode prompt. Mode 0 closes the dialog and validates
 * the item, and any other mode clears the scan and its barcode from the fields.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import `in`.co.cynotix.util.extension.getTrimmedText

class FormItemClearListener(val item: FormItem, val int:Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (int) {
            0 -> { clearBarcode(item, di) }
            else -> { orRestoreBarcode(item, di) }
        }
    }

    private fun clearBarcode(item: FormItem, di: DialogInterface) {
        // The dialog is dismissed first, then validateItem runs with true.
        di.dismiss()
        item.validateItem(true)
    }

    private fun orRestoreBarcode(item: FormItem, di: DialogInterface) {
        item.viewModel.scannedBarcodes.clear()

        // Each of the five barcode fields is blanked only when barcodeInput is non-empty and
        // equals that field's getTrimmedText value, so fields holding other codes keep them. If
        // several fields match, every one of them is blanked.
        if (item.viewModel.barcodeInput.isNotEmpty() && item.viewModel.barcodeInput == item.binding.etBarCode.getTrimmedText()) item.binding.etBarCode.setText("")
        if (item.viewModel.barcodeInput.isNotEmpty() && item.viewModel.barcodeInput == item.binding.etBarCode2.getTrimmedText()) item.binding.etBarCode2.setText("")
        if (item.viewModel.barcodeInput.isNotEmpty() && item.viewModel.barcodeInput == item.binding.etBarCode3.getTrimmedText()) item.binding.etBarCode3.setText("")
        if (item.viewModel.barcodeInput.isNotEmpty() && item.viewModel.barcodeInput == item.binding.etBarCode4.getTrimmedText()) item.binding.etBarCode4.setText("")
        if (item.viewModel.barcodeInput.isNotEmpty() && item.viewModel.barcodeInput == item.binding.etBarCode5.getTrimmedText()) item.binding.etBarCode5.setText("")
        // isScanning is reset only after scannedBarcodes and the fields are cleared, and the
        // dialog closes last.
        item.viewModel.isScanning = false
        di.dismiss()
    }

}
