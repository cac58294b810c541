/*
 * Caps the amount typed into the money-out reconciliation field at the view model's maximum by
 * rewriting the text whenever the maximum is exceeded.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.extension.readDoubleFromInput

internal class InitializeListenersTextWatcher3(private val expense: FormExpense) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation required
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val enteredAmount = expense.binding.etMoneyOutReconciliation.readDoubleFromInput()
        // A negative maximum turns the cap off. For example, with a maximum of 100.0, typing 150
        // replaces the text with "100.0".
        if (expense.viewModel.maxMoneyOutAmount >= 0.0 && enteredAmount > expense.viewModel.maxMoneyOutAmount) {
            // setText fires this watcher again, but the new value equals the maximum, so no
            // further rewrite happens.
            expense.binding.etMoneyOutReconciliation.setText(expense.viewModel.maxMoneyOutAmount.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // No implementation required
    }
}
