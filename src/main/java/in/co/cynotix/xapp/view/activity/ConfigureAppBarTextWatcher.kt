/*
 * Re-filters the party list with the current text on each change, passing false as the second
 * flag, where PartyFilterTextWatcher passes true.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class ConfigureAppBarTextWatcher(val activity: XFormExpense) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.filterParties(s.toString(), false)
    }
}
