/*
 * Runs the form's list search on each text change with the phone flag true, passing the untrimmed
 * text. The before and after hooks do nothing.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

internal class FormExpensePhoneSearchTextWatcher(private val expense: FormExpense) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation required
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val txt = s.toString()
        // This is the same call the app-bar watcher makes, but true selects phone-number search.
        expense.searchFromList(txt, true)
    }

    override fun afterTextChanged(s: Editable?) {
        // No implementation required
    }
}
