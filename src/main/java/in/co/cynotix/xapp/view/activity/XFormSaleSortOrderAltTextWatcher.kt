/*
 * Copies each edit of an alternate sort order field into the view model's sortOrder, the same
 * property the other sort order watcher writes.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSaleSortOrderAltTextWatcher(private val sale: XFormSale) : TextWatcher {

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
