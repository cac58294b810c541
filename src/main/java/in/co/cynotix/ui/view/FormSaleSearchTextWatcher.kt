/*
 * Re-runs the sale form's list search on each text change, passing the full current text with the
 * flag set to false; the before and after callbacks do nothing.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

class FormSaleSearchTextWatcher(private val sale: FormSale) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val searchTerm: String = s.toString()
        sale.searchFromList(searchTerm, false)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not required
    }

    override fun afterTextChanged(s: Editable?) {
        // Not required
    }
}
