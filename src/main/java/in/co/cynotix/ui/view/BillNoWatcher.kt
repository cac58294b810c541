/*
 * Copies the bill number field's text into the view model's billNoLive each time that text
 * changes.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

class BillNoWatcher(private val purchaseReturn: FormPurchaseReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Sends the whole current text, not just the part that changed.
        purchaseReturn.viewModel.billNoLive.value = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {}
}
