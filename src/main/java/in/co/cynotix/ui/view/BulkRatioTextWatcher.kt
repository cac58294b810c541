/*
 * Watches the bulk purchase ratio field and asks the form to recompute the ratio after each edit
 * that leaves the field non-empty.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Class BulkRatioTextWatcher recalculates the ratio while the bulk purchase ratio field is edited
 */
class BulkRatioTextWatcher(private val formItem: FormItem) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(s != null && s.length > 0) {
            // The focus check limits recalculation to edits made while this field has focus, so
            // text written into it while another field is focused does not start the calculation.
            if(formItem.binding.etBulkPurchaseUnitRatio.hasFocus()) {
                formItem.calculateBulkPurchaseRatio("CONVERT_RATIO_R")
            }
        }
    }
}
