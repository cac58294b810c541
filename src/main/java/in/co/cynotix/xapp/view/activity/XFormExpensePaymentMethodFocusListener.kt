package `in`.co.cynotix.xapp.view.activity

import android.view.View

/**
 * Keeps two payment method id fields in step, one direction per mode.
 */
class XFormExpensePaymentMethodFocusListener(private val activity: XFormExpense, private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // On losing focus, copy the payment method id into the other field.
        when(mode) {
            // Copies only on blur, so typing in one field never rewrites the other mid-edit.
            0 -> if (!hasFocus) activity.binding.etPaymentMethodId.setText(activity.binding.etPaymentMethodIdMain.text.toString())
            else -> if (!hasFocus) activity.binding.etPaymentMethodIdMain.setText(activity.binding.etPaymentMethodId.text.toString())
        }
    }
}
