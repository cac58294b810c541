/*
 * Re-applies the purchase return screen's delivery state whenever the watched field's text
 * changes. The new text itself is never read.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

class DeliveryStateWatcher(private val purchaseReturn: FormPurchaseReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        purchaseReturn.setDeliveryState()
    }

    override fun afterTextChanged(s: Editable?) {}
}
