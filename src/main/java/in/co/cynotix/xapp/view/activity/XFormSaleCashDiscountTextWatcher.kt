/*
 * Recalculates the sale's discounts in amount mode whenever the cash discount amount field changes
 * while it holds focus.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSaleCashDiscountTextWatcher(private val sale: XFormSale) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Without focus the change is ignored and no recalculation runs.
        if (sale.binding.etCashDiscount.hasFocus()) sale.recalculateDiscounts("DISC_AMOUNT")
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
