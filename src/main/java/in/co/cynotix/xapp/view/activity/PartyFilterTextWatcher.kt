/*
 * Re-filters the parties with the typed text on every change, passing true as the second flag; the
 * other two callbacks are empty.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class PartyFilterTextWatcher(val activity: XFormExpense) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.filterParties(s.toString(), true)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
