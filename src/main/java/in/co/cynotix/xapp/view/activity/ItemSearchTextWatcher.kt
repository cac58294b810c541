/*
 * On each text change, passes the whole current text of the search field to searchItems with the
 * flag set to true. The other two callbacks do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class ItemSearchTextWatcher(private val activity: XFormPurchase) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.searchItems(s.toString(), true)
    }
}
