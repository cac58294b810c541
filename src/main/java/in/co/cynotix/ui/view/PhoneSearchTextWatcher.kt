/*
 * On each change to the phone field, searches the form's list with the current text and logs a
 * phone-search analytics event tagged with the party selector page.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.EzoEvent

class PhoneSearchTextWatcher(val activity: FormSaleReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The event parameters name the page the search came from.
        val buttonPositions = mapOf("Button Position" to "Party Selector page")
        activity.searchFromList(s.toString(), true)
        (activity.application as Ezo).logEvent(EzoEvent.SearchByPhone, buttonPositions)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
