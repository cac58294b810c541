/*
 * Converts the checked radio button of one of two payment groups into a method string of "bank",
 * "cash" or "cheque". Action 0 reads the plain ids and any other action reads the Main ids. An
 * unmatched id becomes null, which includes the −1 that RadioGroup reports when its check is
 * cleared. A change is passed on only when it differs from viewModel.paymentMode:
 * selectPaymentMethod runs first, then applyPaymentMode.
 */
package `in`.co.cynotix.ui.view

import android.widget.RadioGroup
import `in`.co.cynotix.R

// Maps the checked payment radio button to its payment method; action picks the button group.
class FormSaleRadioListener(
    val sale: FormSale,
    val action: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, id: Int) {
        when (action) {
            0 -> {
                val paymentMethod = when (id) {
                    R.id.cbBank -> "bank"
                    R.id.cbCash -> "cash"
                    R.id.cbCheque -> "cheque"
                    else -> null
                }
                // Comparing first means a callback that carries the mode already stored leaves
                // both the screen and the view model untouched.
                if (sale.viewModel.paymentMode != paymentMethod) {
                    sale.selectPaymentMethod(paymentMethod)
                    sale.viewModel.applyPaymentMode()
                }
            }

            else -> {
                val paymentMethod = when (id) {
                    R.id.cbBankMain -> "bank"
                    R.id.cbCashMain -> "cash"
                    R.id.cbChequeMain -> "cheque"
                    else -> null
                }
                if (sale.viewModel.paymentMode != paymentMethod) {
                    sale.selectPaymentMethod(paymentMethod)
                    sale.viewModel.applyPaymentMode()
                }
            }
        }
    }
}
