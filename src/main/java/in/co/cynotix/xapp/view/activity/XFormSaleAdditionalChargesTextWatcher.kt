/*
 * Refreshes the sale form's displayed total on each edit to the additional charges field, but only
 * while that field holds focus.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

class XFormSaleAdditionalChargesTextWatcher(private val sale: XFormSale) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Changes that arrive while this field is not focused are ignored, so the total is left as
        // it was.
        if (sale.binding.etAdditionalCharges.hasFocus()) sale.updateTotalDisplay()
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
