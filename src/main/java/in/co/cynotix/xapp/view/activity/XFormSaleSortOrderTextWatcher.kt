/*
 * Copies each edit of the sort order field into the view model's sortOrder string, overwriting any
 * value set from the alternate field.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSaleSortOrderTextWatcher(private val sale: XFormSale) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        sale.vm.sortOrder = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
