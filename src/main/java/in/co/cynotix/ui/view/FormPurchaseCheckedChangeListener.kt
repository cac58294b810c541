/*
 * Keeps the bank, cash and cheque reconciliation checkboxes of the purchase form mutually
 * exclusive, like a radio group. The payment-method id field is shown only for bank and cheque.
 * Each checkbox has its own listener instance carrying its action. Only a check has any effect, so
 * when this code unchecks the other two boxes, their listeners fire with isChecked false and do
 * nothing.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.CompoundButton

// action: 0 bank, 1 cash, otherwise cheque reconciliation
class FormPurchaseCheckedChangeListener(private val purchase: FormPurchase, private val action: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> {
                if (isChecked) {
                    purchase.binding.etPaymentMethodIdReconciliation.visibility = View.VISIBLE
                    purchase.binding.cbCashReconciliation.isChecked = false
                    purchase.binding.cbChequeReconciliation.isChecked = false
                }
            }

            1 -> {
                if (isChecked) {
                    // Cash hides the id field and clears its text, so no bank or cheque reference
                    // from an earlier choice stays in it.
                    purchase.binding.etPaymentMethodIdReconciliation.visibility = View.GONE
                    purchase.binding.etPaymentMethodIdReconciliation.setText("")
                    purchase.binding.cbBankReconciliation.isChecked = false
                    purchase.binding.cbChequeReconciliation.isChecked = false
                }
            }

            else -> {
                if (isChecked) {
                    purchase.binding.etPaymentMethodIdReconciliation.visibility = View.VISIBLE
                    purchase.binding.cbBankReconciliation.isChecked = false
                    purchase.binding.cbCashReconciliation.isChecked = false
                }
            }
        }
    }
}
