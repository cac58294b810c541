/*
 * Keeps three payment checkboxes mutually exclusive. Checking one stores its method string in the
 * view model, unchecks the other two, and shows or hides the reference-number field with a
 * matching hint.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.CompoundButton

// Action 0 is bank, 1 is cash, anything else is cheque.
class PaymentMethodCheckListener(val form: XFormMoneyOut,val action:Int):CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (action) {
            0 -> {
                if (checked) {
                    form.vm.paymentMethod = "bank"
                    form.binding.cbCash.isChecked = false
                    form.binding.cbCheque.isChecked = false
                    form.binding.containerPaymentMethodId.visibility = View.VISIBLE
                    form.binding.etPaymentMethodId.hint = "Transaction Number"
                }
                // This runs on uncheck too, and it is the only work done when a box is cleared;
                // for example, unchecking bank leaves vm.paymentMethod as "bank".
                form.updatePaymentMethodVisibility()
            }

            1 -> {
                if (checked) {
                    form.vm.paymentMethod = "cash"
                    form.binding.cbBank.isChecked = false
                    form.binding.cbCheque.isChecked = false
                    // Cash has no reference number, so the field is hidden and its hint is
                    // emptied.
                    form.binding.containerPaymentMethodId.visibility = View.GONE
                    form.binding.etPaymentMethodId.hint = ""
                }
                // The form's own visibility refresh always runs last, after the checkbox and field
                // changes above.
                form.updatePaymentMethodVisibility()
            }
            else -> {
                if (checked) {
                    form.vm.paymentMethod = "cheque"
                    form.binding.cbBank.isChecked = false
                    form.binding.cbCash.isChecked = false
                    form.binding.containerPaymentMethodId.visibility = View.VISIBLE
                    form.binding.etPaymentMethodId.hint = "Check Number"
                }
                form.updatePaymentMethodVisibility()
            }
        }
    }
}
