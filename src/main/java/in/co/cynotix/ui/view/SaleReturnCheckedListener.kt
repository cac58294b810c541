/*
 * Handles the sale-return form's previous-balance checkbox and its bank, cash and cheque
 * reconciliation boxes. The three payment boxes are kept mutually exclusive. Each payment box logs
 * an analytics event through the Ezo application on every change, whether checked or not. The
 * previous-balance box acts only when checked.
 */
package `in`.co.cynotix.ui.view

import android.widget.CompoundButton
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.EzoEvent

class SaleReturnCheckedListener(private val saleReturn: FormSaleReturn, private val action: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {

        // action: 0 = previous balance, 1 = bank, 2 = cash, otherwise cheque
        when (action) {
            0 -> {
                // Unchecking the previous-balance box is ignored.
                if(checked) saleReturn.updatePartyPreviousBalance()
            }
            // The event is logged before the checked test, so an uncheck also logs. That includes
            // another branch setting this box to false while this listener is on it.
            1 -> {
                (saleReturn.application as Ezo).logEvent(EzoEvent.SelectItemsBank)
                if(checked) {
                    // Checking bank clears cash and cheque, and each branch below clears its own
                    // two siblings.
                    saleReturn.binding.cbCashReconciliation.isChecked = false
                    saleReturn.binding.cbChequeReconciliation.isChecked = false
                }
            }
            2 -> {
                (saleReturn.application as Ezo).logEvent(EzoEvent.SelectItemsCash)
                if(checked) {
                    saleReturn.binding.cbBankReconciliation.isChecked = false
                    saleReturn.binding.cbChequeReconciliation.isChecked = false
                }
            }
            else -> {
                (saleReturn.application as Ezo).logEvent(EzoEvent.SelectItemsCheque)
                if(checked) {
                    saleReturn.binding.cbBankReconciliation.isChecked = false
                    saleReturn.binding.cbCashReconciliation.isChecked = false
                }
            }
        }
    }
}
