/*
 * Copies every edit of the invoice number field into the view model's nextInvoiceNo value, with no
 * focus check.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSaleInvoiceNoTextWatcher(private val sale: XFormSale) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every change, including text set from code, since no focus check guards it.
        sale.vm.nextInvoiceNo.value = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
