/*
 * Keeps the two payment method ID fields on the purchase form in step: when focus leaves, one
 * field's text is copied into the other, with mode fixing the direction at construction.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View

class PaymentMethodFocusListener(private val purchase: XFormPurchase, private val mode: Int): View.OnFocusChangeListener {

    // When a field loses focus, its text is copied into the other payment method field
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The view argument is ignored. Mode 0 copies etPaymentMethodIdMain into
        // etPaymentMethodId, and any other mode copies the reverse.
        when(mode) {
            0 -> {
                if (!hasFocus) {
                    purchase.binding.etPaymentMethodId.setText(
                        purchase.binding.etPaymentMethodIdMain.text.toString()
                    )
                }
            }
            else -> {
                if (!hasFocus) {
                    purchase.binding.etPaymentMethodIdMain.setText(
                        purchase.binding.etPaymentMethodId.text.toString()
                    )
                }
            }
        }
    }

}
