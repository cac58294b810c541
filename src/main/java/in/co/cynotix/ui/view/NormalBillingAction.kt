/*
 * Action that switches the sale form back to normal billing: in a coroutine it shows the item
 * selector, hides the secondary party and calculator, waits 500 ms, then shows form details.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.BillingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NormalBillingAction(private val sale: FormSale) : () -> Unit {
    override fun invoke() {
        sale.launch {
            sale.viewModel.billingMode = BillingMode.NORMAL_BILLING
            // Party selector visibility is left as it was.
            sale.viewModel.isItemSelectorVisible.postValue(true)
            sale.viewModel.isSecondaryPartyVisible.postValue(false)
            sale.viewModel.isCalculatorVisible.postValue(false)
            delay(500)
            sale.showFormDetails()
        }
    }
}
