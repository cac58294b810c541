/*
 * Runs a non-barcode list search with the whole current text on every change; the before and after
 * callbacks do nothing.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

class FormEstimateTextWatcher(private val formEstimate: FormEstimate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        formEstimate.searchFromList(text = s.toString(), isBarcodeSearch = false)
    }

    override fun afterTextChanged(s: Editable?) { }
}
