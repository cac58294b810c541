/*
 * Re-filters the sale's items on every text change, passing the field's whole current text and
 * false to filterItems; the before and after callbacks do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSaleDoOnTextChanged(
    private val sale: XFormSale
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input = s.toString()
        sale.filterItems(input, false)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
