package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Class UnitTextWatcher refreshes the unit adapter after the text changes
 */
class UnitTextWatcher(private val formItem: FormItem) : TextWatcher {

    /**
     * Runs on every edit, so the unit adapter is rebuilt once per change.
     */
    override fun afterTextChanged(s: Editable?) {
        formItem.setItemUnitsAdapter()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
