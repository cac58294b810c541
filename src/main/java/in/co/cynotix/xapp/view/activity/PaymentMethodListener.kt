/*
 * Keeps two parallel sets of payment-mode checkboxes on an XFormExpense screen in step: one set
 * has Main in its binding names and the other does not. Each instance is attached to one checkbox,
 * and its selector picks the branch that runs. Selectors 0 and 4 toggle the money-in state.
 * Selectors 1 to 3 write vm.paymentMode, tick the unsuffixed box for that mode, clear the other
 * two Main boxes and set up the Main detail field, and 5 and above do the same with the suffixes
 * swapped. Every branch ends with updatePaymentSection, which gets the checked state for 0 and 4
 * and null for all other selectors.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.CompoundButton

// One listener class serves several payment checkboxes; selector tells which one it is attached to.
class PaymentMethodListener(val expense: XFormExpense, val selector: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * Setting isChecked inside a branch fires the listener registered on that box whenever its
     * state changes, so one tap can run several branches in turn, and the final paymentMode
     * depends on how the listeners are wired.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (selector) {
            // Selectors 0 and 4 run identical code: a check calls refreshMoneyIn, an uncheck calls
            // resetMoneyIn, and then the state itself is passed on.
            0 -> {
                if (isChecked) { expense.refreshMoneyIn() } else { expense.resetMoneyIn() }
                expense.updatePaymentSection(isChecked)
            }
            1 -> {
                // Only a check does any work here; an uncheck leaves paymentMode and the views
                // unchanged and still reaches updatePaymentSection(null).
                if (isChecked) {
                    expense.vm.paymentMode = "bank"
                    expense.binding.run {
                        // The choice is mirrored onto the unsuffixed bank box, and the other two
                        // Main modes are cleared.
                        cbBank.isChecked = true
                        cbCashMain.isChecked = false
                        cbChequeMain.isChecked = false

                        // Bank needs a reference, so the Main detail field is shown and labelled
                        // for a transaction number; the cheque branch does the same for a cheque
                        // number.
                        containerPaymentMethodIdMain.visibility = View.VISIBLE
                        tvPaymentMethodIdMain.text = "Transaction Number"
                        etPaymentMethodIdMain.hint = "Transaction Number"
                    }
                }
                expense.updatePaymentSection(null)
            }
            2 -> {
                if (isChecked) {
                    expense.vm.paymentMode = "cash"
                    expense.binding.run {
                        cbCash.isChecked = true
                        cbBankMain.isChecked = false
                        cbChequeMain.isChecked = false

                        // Cash needs no reference, so the Main detail field is hidden and its
                        // label and hint are emptied.
                        containerPaymentMethodIdMain.visibility = View.GONE
                        tvPaymentMethodIdMain.text = String()
                        etPaymentMethodIdMain.hint = String()
                    }
                }
                expense.updatePaymentSection(null)
            }
            3 -> {
                if (isChecked) {
                    expense.vm.paymentMode = "cheque"
                    expense.binding.run {
                        cbCheque.isChecked = true
                        cbBankMain.isChecked = false
                        cbCashMain.isChecked = false

                        containerPaymentMethodIdMain.visibility = View.VISIBLE
                        tvPaymentMethodIdMain.text = "Check Number"
                        etPaymentMethodIdMain.hint = "Check Number"
                    }
                }
                expense.updatePaymentSection(null)
            }
            4 -> {
                if (isChecked) { expense.refreshMoneyIn() } else { expense.resetMoneyIn() }
                expense.updatePaymentSection(isChecked)
            }
            5 -> {
                // From here the roles swap: the Main box of the mode is ticked, the other
                // unsuffixed boxes are cleared, and only the hint of the unsuffixed detail field
                // is set, because it has no label here.
                if (isChecked) {
                    expense.vm.paymentMode = "bank"
                    expense.binding.run {
                        cbBankMain.isChecked = true
                        cbCash.isChecked = false
                        cbCheque.isChecked = false

                        containerPaymentMethodId.visibility = View.VISIBLE
                        etPaymentMethodId.hint = "Transaction Number"
                    }
                }
                expense.updatePaymentSection(null)
            }
            6 -> {
                if (isChecked) {
                    expense.vm.paymentMode = "cash"
                    expense.binding.run {
                        cbCashMain.isChecked = true
                        cbBank.isChecked = false
                        cbCheque.isChecked = false

                        containerPaymentMethodId.visibility = View.GONE
                        etPaymentMethodId.hint = String()
                    }
                }
                expense.updatePaymentSection(null)
            }
            else -> {
                if (isChecked) {
                    expense.vm.paymentMode = "cheque"
                    expense.binding.run {
                        cbChequeMain.isChecked = true
                        cbBank.isChecked = false
                        cbCash.isChecked = false

                        containerPaymentMethodId.visibility = View.VISIBLE
                        etPaymentMethodId.hint = "Check Number"
                    }
                }
                expense.updatePaymentSection(null)
            }
        }
    }
}
