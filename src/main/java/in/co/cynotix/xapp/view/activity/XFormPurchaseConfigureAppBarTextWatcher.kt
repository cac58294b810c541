/*
 * Sends every text change in the app bar search field to XFormPurchase.searchItems, with false as
 * its second argument; the before and after callbacks do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormPurchaseConfigureAppBarTextWatcher(private val purchase: XFormPurchase) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        purchase.searchItems(s.toString(), false)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

}
