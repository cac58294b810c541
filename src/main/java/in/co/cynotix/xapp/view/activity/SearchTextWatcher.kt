/*
 * Forwards each edit of the app-bar search field to the party adapter's filter, passing the whole
 * current text on every change so the list follows typing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val party: XListParty) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NA
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        party.partyAdapter.filter.filter(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        // NA
    }
}
