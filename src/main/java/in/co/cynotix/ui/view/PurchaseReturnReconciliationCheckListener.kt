/*
 * Keeps the bank (0), cash (1) and cheque (other) reconciliation checkboxes mutually exclusive.
 * Checking one clears the other two, and unchecking changes nothing, so it is possible for none to
 * be checked.
 */
package `in`.co.cynotix.ui.view

import android.widget.CompoundButton

class PurchaseReturnReconciliationCheckListener(
    private val owner: FormPurchaseReturn,
    private val action: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> {
                // If the other boxes carry this listener, the nested calls get isChecked false and
                // return without changes, so this cannot loop.
                if (isChecked) {
                    owner.binding.cbCashReconciliation.isChecked = false
                    owner.binding.cbChequeReconciliation.isChecked = false
                }
            }
            1 -> {
                if (isChecked) {
                    owner.binding.cbBankReconciliation.isChecked = false
                    owner.binding.cbChequeReconciliation.isChecked = false
                }
            }
            else -> {
                if (isChecked) {
                    owner.binding.cbBankReconciliation.isChecked = false
                    owner.binding.cbCashReconciliation.isChecked = false
                }
            }
        }
    }
}
