/*
 * Runs searchFromList with the field's full, untrimmed text on every edit, passing true as
 * FetchPartiesLambda does for the phone search box.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

internal class FormPurchaseTextWatcher2(private val formPurchase: FormPurchase) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // ignored
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // ignored
    }

    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        formPurchase.searchFromList(p0.toString(), true)
    }
}
