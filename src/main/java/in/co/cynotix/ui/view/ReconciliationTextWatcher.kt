/*
 * Caps the amount typed into the reconciliation field at the view model's maximum whenever the
 * text changes.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.extension.readDoubleFromInput

class ReconciliationTextWatcher(private val formSaleReturn: FormSaleReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val amount = formSaleReturn.binding.etMoneyInReconciliation.readDoubleFromInput()

        // A negative maximum turns the cap off. With a maximum of 500.0 and 750 typed, the text
        // becomes "500.0". That setText fires this watcher again, but 500.0 is not above the cap,
        // so the loop stops.
        if (formSaleReturn.viewModel.maxReconciliationAmount >= 0 && amount > formSaleReturn.viewModel.maxReconciliationAmount) {
            formSaleReturn.binding.etMoneyInReconciliation.setText(formSaleReturn.viewModel.maxReconciliationAmount.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
