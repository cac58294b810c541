/*
 * On every edit of the reconciliation money-out field, caps the typed amount at the view model's
 * balanceAmount by rewriting the field.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.extension.readDoubleFromInput

internal class FormPurchaseReconciliationWatcher(private val formPurchase: FormPurchase) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // ignored
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // ignored
    }

    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        val moneyOut = formPurchase.binding.etMoneyOutReconciliation.readDoubleFromInput()
        with(formPurchase.viewModel) {
            // Cap the entered money-out amount at the remaining balance
            if (balanceAmount >= 0.0 && moneyOut > balanceAmount) {
                // A negative balance turns the cap off. With balance 500.0, typing 650 rewrites
                // the field to "500.0", and setText calls this callback again with that text.
                formPurchase.binding.etMoneyOutReconciliation.setText(balanceAmount.toString())
            }
        }
    }
}
