/*
 * Calls the activity's refreshTotalAmount on every edit without passing the new text; the before
 * and after callbacks do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class TotalAmountTextWatcher(val activity: XFormExpense) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.refreshTotalAmount()
    }
}
