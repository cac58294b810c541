/*
 * Filters the form's items on each text change by passing the field's whole current text to
 * filterItems with shouldRemove false. The other two hooks do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class EstimateTextWatcher(private val estimate: XFormEstimate): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        estimate.filterItems(itemName = s.toString(), shouldRemove = false)
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
