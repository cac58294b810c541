/*
 * Maps the checked payment radio button to a mode string and applies it to the money-in or
 * money-out form. The update is skipped when the view model already holds that mode.
 */
package `in`.co.cynotix.ui.view

import android.widget.RadioGroup
import `in`.co.cynotix.R

class PaymentRadioListener(private val activity: BaseActivity, private val action: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(button: RadioGroup?, checkedId: Int) {
        val method = when (checkedId) {
            R.id.cbBank -> "bank"
            R.id.cbCash -> "cash"
            R.id.cbCheque -> "cheque"
            else -> ""
        }
        // action 0 is the money-in form, anything else the money-out form
        when(action) {
            0 -> {
                // The cast fails if action 0 is paired with an activity that is not FormMoneyIn,
                // or any other action with one that is not FormMoneyOut.
                if((activity as FormMoneyIn).viewModel.paymentMode != method) {
                    activity.applyMoneyInUI(method)
                }
            }
            else -> {
                if((activity as FormMoneyOut).viewModel.paymentMode != method) {
                    activity.applyMoneyOutUI(method)
                }
            }
        }
    }

}
