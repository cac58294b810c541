/*
 * Reacts to checkbox changes on the sale form, chosen by a branch code. The party branch refreshes
 * the previous balance only when checked. The bank, cash and cheque branches log an analytics
 * event on every change. When one of them is checked, it unchecks the other two so they stay
 * mutually exclusive, and it shows the payment id field only for bank and cheque.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.CompoundButton
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.EzoEvent

class SaleCheckedChangeListener(private val sale: FormSale, private val branch: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (branch) {
            BRANCH_PARTY -> {
                if (isChecked) {
                    sale.updatePartyPreviousBalance()
                }
            }
            // The event is logged on both checking and unchecking, including unchecks caused when
            // a sibling branch sets isChecked to false.
            BRANCH_BANK -> {
                (sale.application as Ezo).logEvent(EzoEvent.SelectItemsBank)
                if (isChecked) {
                    sale.binding.etPaymentMethodIdReconciliation.visibility = View.VISIBLE
                    sale.binding.cbCashReconciliation.isChecked = false
                    sale.binding.cbChequeReconciliation.isChecked = false
                }
            }
            BRANCH_CASH -> {
                (sale.application as Ezo).logEvent(EzoEvent.SelectItemsCash)
                if (isChecked) {
                    // Cash needs no reference, so the id field is hidden and emptied, whereas bank
                    // and cheque only show it and keep any text already typed.
                    sale.binding.etPaymentMethodIdReconciliation.also { it.visibility = View.GONE; it.setText("") }
                    sale.binding.cbBankReconciliation.isChecked = false
                    sale.binding.cbChequeReconciliation.isChecked = false
                }
            }
            else -> {
                (sale.application as Ezo).logEvent(EzoEvent.SelectItemsCheque)
                if (isChecked) {
                    sale.binding.etPaymentMethodIdReconciliation.visibility = View.VISIBLE
                    sale.binding.cbBankReconciliation.isChecked = false
                    sale.binding.cbCashReconciliation.isChecked = false
                }
            }
        }
    }

    /**
     * Branch values other than 0, 1 and 2 are treated as cheque.
     */
    companion object {
               private const val BRANCH_PARTY = 0
               private const val BRANCH_BANK = 1
               private const val BRANCH_CASH = 2
    }
}
