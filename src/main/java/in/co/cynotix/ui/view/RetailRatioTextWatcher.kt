package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Class RetailRatioTextWatcher recalculates the ratio while the retail sale ratio field is edited
 */
class RetailRatioTextWatcher(private val formItem: FormItem) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text is ignored, and only the focused field recalculates, so values written here
        // by the other ratio do not feed back.
        if(s != null && s.length > 0) {
            if(formItem.binding.etRetailSaleUnitRatio.hasFocus())
                formItem.calculateBulkPurchaseRatio("CONVERT_RATIO")
        }
    }

}
