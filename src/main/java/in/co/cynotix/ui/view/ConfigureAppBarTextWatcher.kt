/*
 * Sends each text change in the watched field to the form's list search with the phone flag false.
 * The before and after hooks do nothing.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

internal class ConfigureAppBarTextWatcher(private val expense: FormExpense) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation required
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val txt = s.toString()
        // Passing false selects name search; the phone-field watcher passes true instead.
        expense.searchFromList(txt, false)
    }

    override fun afterTextChanged(s: Editable?) {
        // No implementation required
    }
}
