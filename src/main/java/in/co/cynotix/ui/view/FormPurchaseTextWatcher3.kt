/*
 * Copies the watched field's text into viewModel.billNoLive on every edit, so the bill number held
 * there follows each keystroke rather than only the final value.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

internal class FormPurchaseTextWatcher3(private val formPurchase: FormPurchase) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // ignored
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // ignored
    }

    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        formPurchase.viewModel.billNoLive.value = p0.toString()
    }
}
