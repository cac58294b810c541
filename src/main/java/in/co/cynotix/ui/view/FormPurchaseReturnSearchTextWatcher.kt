/*
 * Runs searchFromList with the full text of the watched field on every change. It always passes
 * true as the second flag, the same flag the parties callback uses for the phone field search.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

class FormPurchaseReturnSearchTextWatcher(private val purchaseReturn: FormPurchaseReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        purchaseReturn.searchFromList(text, true)
    }

    override fun afterTextChanged(s: Editable?) {}
}
