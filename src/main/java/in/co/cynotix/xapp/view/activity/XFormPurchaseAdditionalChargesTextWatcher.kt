/*
 * Refreshes the purchase total through the activity's updateTotalDisplay whenever the
 * additional-charges text changes.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormPurchaseAdditionalChargesTextWatcher(private val activity: XFormPurchase) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The focus check means text set while this field lacks focus, such as programmatic
        // updates, triggers no refresh.
        if (activity.binding.etAdditionalCharges.hasFocus()) {
            activity.updateTotalDisplay()
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
