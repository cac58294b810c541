/*
 * Keeps the reconciliation amount from going above the view model's balanceAmount while the user
 * types.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.extension.readDoubleFromInput

class ReconciliationWatcher(
    private val purchaseReturn: FormPurchaseReturn
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentTotal =
            purchaseReturn.binding.etMoneyOutReconciliation.readDoubleFromInput()
        // Only a non-negative balance sets a limit. With a balance of 150.0, an input of 200 is
        // rewritten to "150.0". That setText fires this watcher again, but 150.0 is not greater
        // than the balance, so the cycle ends.
        if (purchaseReturn.viewModel.balanceAmount >= 0.0
            && currentTotal > purchaseReturn.viewModel.balanceAmount
        ) {
            purchaseReturn.binding.etMoneyOutReconciliation.setText(
                purchaseReturn.viewModel.balanceAmount.toString()
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
