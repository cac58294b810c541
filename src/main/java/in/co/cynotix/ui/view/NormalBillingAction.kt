package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.BillingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Switches back to normal billing; the primary action's visibility is left as it is.
 */
class NormalBillingAction(private val sale: FormSale) : () -> Unit {
    override fun invoke() {
        sale.launch {
            sale.bcvm.billingMode = BillingMode.NORMAL_BILLING
            sale.bcvm.showNormalBillingAction.postValue(true)
            sale.bcvm.showSecondaryAction.postValue(false)
            sale.bcvm.showCalculatorAction.postValue(false)
            // Same half-second wait as calculator billing before the form details are shown.
            delay(500)
            sale.showFormDetails()
        }
    }
}
