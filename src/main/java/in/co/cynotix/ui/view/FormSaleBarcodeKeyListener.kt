/*
 * Runs a barcode search when Enter is released in the scanner field, launching
 * barcodeSearchProcess in the form's coroutine scope with the field's trimmed text.
 */
package `in`.co.cynotix.ui.view

import android.view.KeyEvent
import android.view.View
import `in`.co.cynotix.util.extension.getTrimmedText
import kotlinx.coroutines.launch

class FormSaleBarcodeKeyListener(private val formSale: FormSale) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Returning false leaves Enter key-down and all other keys to default handling.
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            val etBarcodeScanner = formSale.binding.etBarcodeScanner
            val searchText: String = etBarcodeScanner.getTrimmedText()
            formSale.launch { formSale.barcodeSearchProcess(searchText) }
            true
        } else false
    }
}
