/*
 * Writes each edit of the terms field into the view model's terms. No focus check is made, and a
 * null text becomes "null".
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormPurchaseTermsTextWatcher(private val activity: XFormPurchase) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.terms = text.toString()
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
