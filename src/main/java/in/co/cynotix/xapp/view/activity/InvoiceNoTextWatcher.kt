/*
 * Pushes each edit of the invoice number field into the view model's invoiceNo LiveData through
 * value, which updates it at once on the calling thread.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class InvoiceNoTextWatcher(val activity: XFormExpense) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.invoiceNo.value = s.toString()
    }
}
