/*
 * Recalculates the sale's discounts in percentage mode as the cash discount percent field is
 * edited, acting only while that field holds focus.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSaleCashDiscountPercentTextWatcher(private val sale: XFormSale) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The "DISC_PERCENTAGE" tag marks the percent field as the source, unlike the amount
        // watcher, which passes "DISC_AMOUNT".
        if (sale.binding.etCashDiscountPercent.hasFocus()) sale.recalculateDiscounts(
            "DISC_PERCENTAGE"
        )
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
