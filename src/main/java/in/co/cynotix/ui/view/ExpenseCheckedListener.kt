/*
 * Keeps the bank, cash and cheque reconciliation checkboxes of the expense form mutually
 * exclusive. It shows the payment-method ID field for bank and cheque and hides it for cash. One
 * instance is attached per checkbox, and action says which box it serves. Only a check makes
 * changes; an uncheck is ignored.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.CompoundButton

class ExpenseCheckedListener(private val expense: FormExpense, private val action: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {

        // action: 0 = bank, 1 = cash, otherwise cheque
        when (action) {
            0 -> {
                if (checked) {
                    expense.binding.etPaymentMethodIdReconciliation.visibility = View.VISIBLE
                    // Setting the other boxes to false calls any listener on them with checked
                    // false, which every branch here ignores.
                    expense.binding.cbCashReconciliation.isChecked = false
                    expense.binding.cbChequeReconciliation.isChecked = false
                }
            }
            1 -> {
                if (checked) {
                    expense.binding.etPaymentMethodIdReconciliation.visibility = View.GONE
                    // The field is hidden and also cleared, so an ID typed earlier is not kept
                    // with a cash payment.
                    expense.binding.etPaymentMethodIdReconciliation.setText("")
                    expense.binding.cbBankReconciliation.isChecked = false
                    expense.binding.cbChequeReconciliation.isChecked = false
                }
            }
            else -> {
                if (checked) {
                    expense.binding.etPaymentMethodIdReconciliation.visibility = View.VISIBLE
                    expense.binding.cbBankReconciliation.isChecked = false
                    expense.binding.cbCashReconciliation.isChecked = false
                }
            }

        }
    }
}
