/*
 * Reruns the form's list search on each text change, using the new text as the query without
 * scrolling; the other two callbacks do nothing.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

internal class FormPurchaseSearchTextWatcher(
    private val purchase: FormPurchase
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        purchase.searchFromList(query = s.toString(), scroll = false)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
