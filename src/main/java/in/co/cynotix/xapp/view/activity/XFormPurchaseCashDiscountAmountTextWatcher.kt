/*
 * Reapplies the cash discount in amount mode through applyCashDiscount on each edit of the
 * cash-discount field.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormPurchaseCashDiscountAmountTextWatcher(private val activity: XFormPurchase) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Edits only count while this field has focus, so text set programmatically elsewhere is
        // ignored.
        if (activity.binding.etCashDiscount.hasFocus()) {
            activity.applyCashDiscount("DISC_AMOUNT")
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
