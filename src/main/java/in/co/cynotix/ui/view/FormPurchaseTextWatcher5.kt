/*
 * Each text change launches a new coroutine in FormPurchase's scope that runs
 * refreshAfterSearch24. This watcher keeps no job handle, so it does not cancel an earlier launch.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.launch

internal class FormPurchaseTextWatcher5(private val formPurchase: FormPurchase) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // ignored
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // ignored
    }

    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        formPurchase.launch { formPurchase.refreshAfterSearch24() }
    }
}
