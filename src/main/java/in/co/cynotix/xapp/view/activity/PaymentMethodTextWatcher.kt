/*
 * Keeps vm.bankTxnNo equal to the payment-id field's text on each change. The other two callbacks
 * do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class PaymentMethodTextWatcher(private val activity: XFormPurchase) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.bankTxnNo = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {}
}
