package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Class TaxTextWatcher refreshes the item taxes after the text changes
 */
class TaxTextWatcher(private val formItem: FormItem) : TextWatcher {

    /**
     * Runs on every edit, so item taxes are recalculated once per change.
     */
    override fun afterTextChanged(s: Editable?) {
        formItem.setItemTaxes()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
