/*
 * Hands the trimmed barcode-field text to the form's barcode search when Enter is released, and
 * consumes that key event.
 */
package `in`.co.cynotix.ui.view

import android.view.KeyEvent
import android.view.View
import `in`.co.cynotix.util.extension.getTrimmedText

class BarcodeScanKeyListener(private val formSaleReturn: FormSaleReturn) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up event matches, so one Enter press triggers one search; any other key
        // returns false and is passed on.
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            val edittext = formSaleReturn.binding.etBarcodeScanner
            val barcodeValue = edittext.getTrimmedText()
            formSaleReturn.barcodeSearchProcess(barcodeValue)
            true
        } else false
    }
}
