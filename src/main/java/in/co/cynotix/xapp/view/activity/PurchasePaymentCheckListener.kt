/*
 * Reacts to checkbox changes on the purchase form, choosing its work by the constructor's action
 * code rather than by which box fired. Codes 0 and 4 switch payment as a whole on or off; 1–3 and
 * 5–6 pick bank, cash or cheque, and every other code picks cheque. The form has two sets of
 * method boxes, one with names ending in Main and one without. Each pick checks the counterpart
 * box in the other set, unchecks the other two methods of one set and updates the reference-number
 * field of one set, so the two sets stay mirrored. Each branch ends with a call to updatePayment
 * on the form.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.CompoundButton

class PurchasePaymentCheckListener(val purchase: XFormPurchase, val action: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Codes 0 and 4 run the same steps: first the enable or disable hook, then updatePayment
        // with the new checked state.
        when(action) {
            0 -> {
                if(isChecked) purchase.onPaymentEnabled()
                else purchase.onPaymentDisabled()

                purchase.updatePayment(isChecked)
            }
            1 -> {
                // Bank
                if(isChecked) {
                    purchase.vm.paymentMethod = "bank"
                    // Setting isChecked fires a box's registered listener when its state changes,
                    // so these writes can run further handlers and calls to updatePayment before
                    // this one returns.
                    purchase.binding.cbBank.isChecked = true
                    purchase.binding.cbCashMain.isChecked = false
                    purchase.binding.cbChequeMain.isChecked = false
                    purchase.binding.containerPaymentMethodIdMain.visibility = View.VISIBLE
                    purchase.binding.tvPaymentMethodIdMain.text = "Transaction Number"
                    purchase.binding.etPaymentMethodIdMain.hint = "Transaction Number"
                }
                purchase.updatePayment(null)
            }
            2 -> {
                // Cash
                if(isChecked) {
                    purchase.vm.paymentMethod = "cash"
                    purchase.binding.cbCash.isChecked = true
                    purchase.binding.cbBankMain.isChecked = false
                    purchase.binding.cbChequeMain.isChecked = false
                    // Cash needs no reference number, so the Main field container is hidden and
                    // its label and hint are blanked.
                    purchase.binding.containerPaymentMethodIdMain.visibility = View.GONE
                    purchase.binding.tvPaymentMethodIdMain.text = ""
                    purchase.binding.etPaymentMethodIdMain.hint = ""
                }
                purchase.updatePayment(null)
            }
            3 -> {
                // Cheque
                if(isChecked) {
                    purchase.vm.paymentMethod = "cheque"
                    purchase.binding.cbCheque.isChecked = true
                    purchase.binding.cbBankMain.isChecked = false
                    purchase.binding.cbCashMain.isChecked = false
                    purchase.binding.containerPaymentMethodIdMain.visibility = View.VISIBLE
                    purchase.binding.tvPaymentMethodIdMain.text = "Check Number"
                    purchase.binding.etPaymentMethodIdMain.hint = "Check Number"
                }
                purchase.updatePayment(null)
            }
            4 -> {
                if(isChecked) purchase.onPaymentEnabled()
                else purchase.onPaymentDisabled()

                purchase.updatePayment(isChecked)
            }
            5 -> {
                // Bank
                if(isChecked) {
                    purchase.vm.paymentMethod = "bank"
                    purchase.binding.cbBankMain.isChecked = true
                    purchase.binding.cbCash.isChecked = false
                    purchase.binding.cbCheque.isChecked = false
                    // Codes 5 onward update the field without the Main suffix and change only its
                    // hint, not a label.
                    purchase.binding.containerPaymentMethodId.visibility = View.VISIBLE
                    purchase.binding.etPaymentMethodId.hint = "Transaction Number"
                }
                purchase.updatePayment(null)
            }
            6 -> {
                // Cash
                if(isChecked) {
                    purchase.vm.paymentMethod = "cash"
                    purchase.binding.cbCashMain.isChecked = true
                    purchase.binding.cbBank.isChecked = false
                    purchase.binding.cbCheque.isChecked = false
                    purchase.binding.containerPaymentMethodId.visibility = View.GONE
                    purchase.binding.etPaymentMethodId.hint = ""
                }
                purchase.updatePayment(null)
            }
            else -> {
                // Cheque
                if(isChecked) {
                    purchase.vm.paymentMethod = "cheque"
                    purchase.binding.cbChequeMain.isChecked = true
                    purchase.binding.cbBank.isChecked = false
                    purchase.binding.cbCash.isChecked = false
                    purchase.binding.containerPaymentMethodId.visibility = View.VISIBLE
                    purchase.binding.etPaymentMethodId.hint = "Check Number"
                }
                purchase.updatePayment(null)
            }
        }
    }
}
