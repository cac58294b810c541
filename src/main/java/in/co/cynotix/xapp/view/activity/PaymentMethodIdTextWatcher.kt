/*
 * Writes this field's text into the view model's bank transaction number, the same value
 * BankTxnNoTextWatcher sets, so whichever field was edited last decides it.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class PaymentMethodIdTextWatcher(val activity: XFormExpense) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val txt = s.toString()
        activity.vm.bankTxnNo = txt
    }
}
