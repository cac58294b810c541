/*
 * Keeps two payment method fields in step. When a field loses focus, action 0 copies
 * etPaymentMethodId into etPaymentMethodIdMain, and any other action copies the other way.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View

class XFormSaleFocusListener : View.OnFocusChangeListener {
    private val sale: XFormSale
    private val action: Int

    constructor(sale: XFormSale, action: Int) {
        this.sale = sale
        this.action = action
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (action == 0) {
            // The copy happens once per loss of focus, not on each edit.
            if (!hasFocus)
                sale.binding.etPaymentMethodIdMain.setText(sale.binding.etPaymentMethodId.text.toString())
        } else {
            if (!hasFocus)
                sale.binding.etPaymentMethodId.setText(sale.binding.etPaymentMethodIdMain.text.toString())
        }
    }
}
