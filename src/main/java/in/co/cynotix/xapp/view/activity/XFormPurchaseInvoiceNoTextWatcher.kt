/*
 * Copies each edit of the invoice-number field into the view model's latestInvoiceNoLiveData, with
 * no focus check. A null text becomes the string "null".
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormPurchaseInvoiceNoTextWatcher(private val activity: XFormPurchase) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        activity.vm.latestInvoiceNoLiveData.value = text.toString()
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
