/*
 * Copies the field's text into the view model's bank transaction number on every keystroke; the
 * before and after callbacks do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class BankTxnNoTextWatcher(val activity: XFormExpense) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.bankTxnNo = s.toString()
    }
}
