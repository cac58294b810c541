/*
 * Forwards edits of the retail sale unit ratio field to syncUnitRatios, but only for non-empty
 * text.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher

internal class SingleRatioTextWatcher(private val item: XFormItem) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.takeIf { it.isNotEmpty() }?.let {
            // Changes that arrive while this field is unfocused, such as values written from code,
            // are skipped and trigger no sync.
            if (item.binding.etRetailSaleUnitRatio.hasFocus()) {
                item.syncUnitRatios("SINGLE_RATIO")
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

}
