/*
 * Forwards every text change to formPurchase.setDeliveryState, which does the actual work; the
 * watcher keeps no state and passes none of the change details.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Recomputes the delivery state on every keystroke.
 */
internal class FormPurchaseDeliveryStateWatcher(private val formPurchase: FormPurchase) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // ignored
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // ignored
    }

    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        formPurchase.setDeliveryState()
    }
}
