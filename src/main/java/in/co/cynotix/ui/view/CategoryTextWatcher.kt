package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Class CategoryTextWatcher refreshes the category adapter after the text changes
 */
class CategoryTextWatcher(private val formItem: FormItem) : TextWatcher {

    /**
     * Runs on every edit, so the category adapter is rebuilt once per change.
     */
    override fun afterTextChanged(s: Editable?) {
        formItem.setItemCategoriesAdapter()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
