package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Class SecondUnitTextWatcher refreshes the unit adapter after the text changes
 */
class SecondUnitTextWatcher(private val formItem: FormItem) : TextWatcher {

    /**
     * The second unit field rebuilds the same unit adapter as the first unit field.
     */
    override fun afterTextChanged(s: Editable?) {
        formItem.setItemUnitsAdapter()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
