/*
 * Reapplies the cash discount in percentage mode through applyCashDiscount on each edit of the
 * percent field.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormPurchaseCashDiscountPercentTextWatcher(private val activity: XFormPurchase) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The focus guard ignores text changes made while the percent field is not focused, such
        // as programmatic updates.
        if (activity.binding.etCashDiscountPercent.hasFocus()) {
            activity.applyCashDiscount("DISC_PERCENTAGE")
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
