/*
 * Keeps the bank, cash and cheque checkboxes of the money-in form mutually exclusive, using one
 * listener instance per box, picked by its index. When a box is checked, it writes its method into
 * vm.remarks, clears the other two boxes, and shows or hides the reference-number field with a
 * matching hint. Every change, checked or unchecked, then calls updatePaymentMethodVisibility on
 * the activity.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.CompoundButton

class PaymentMethodToggleListener(
    private val activity: XFormMoneyIn,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Index 0 is bank and 1 is cash; any other value, not only 2, is treated as cheque.
        when (index) {
            0 -> {
                if (isChecked) {
                    activity.vm.remarks = "bank"
                    activity.binding.cbCash.isChecked = false
                    activity.binding.cbCheque.isChecked = false
                    activity.binding.containerPaymentMethodId.visibility = View.VISIBLE
                    activity.binding.etPaymentMethodId.hint = "Transaction Number"
                }
                // This also runs on uncheck, where remarks keep the last chosen method and only
                // the activity's own visibility update happens.
                activity.updatePaymentMethodVisibility()
            }

            1 -> {
                if (isChecked) {
                    activity.vm.remarks = "cash"
                    activity.binding.cbBank.isChecked = false
                    activity.binding.cbCheque.isChecked = false
                    activity.binding.containerPaymentMethodId.visibility = View.GONE
                    activity.binding.etPaymentMethodId.hint = ""
                }
                activity.updatePaymentMethodVisibility()
            }

            else -> {
                if (isChecked) {
                    activity.vm.remarks = "cheque"
                    activity.binding.cbBank.isChecked = false
                    activity.binding.cbCash.isChecked = false
                    activity.binding.containerPaymentMethodId.visibility = View.VISIBLE
                    activity.binding.etPaymentMethodId.hint = "Check Number"
                }
                activity.updatePaymentMethodVisibility()
            }
        }
    }
}
