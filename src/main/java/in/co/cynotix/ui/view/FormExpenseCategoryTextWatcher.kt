/*
 * Rebuilds the form's expense-category adapter on every text change in the watched field, without
 * reading the text itself. The before and after hooks do nothing.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

internal class FormExpenseCategoryTextWatcher(private val expense: FormExpense) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation required
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        expense.setExpenseCategoriesAdapter()
    }

    override fun afterTextChanged(s: Editable?) {
        // No implementation required
    }
}
