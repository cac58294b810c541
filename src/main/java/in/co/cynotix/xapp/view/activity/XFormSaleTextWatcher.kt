/*
 * On every edit, passes the field's whole current text, with true, to activity.filterItems; the
 * before and after callbacks do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSaleTextWatcher(private val activity: XFormSale) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the string "null" here.
        activity.filterItems(sequence.toString(), true)
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
