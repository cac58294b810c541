/*
 * Action that switches the sale form to calculator billing: in a coroutine it hides the party,
 * item and secondary-party selectors, shows the calculator, then shows form details.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.BillingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalculatorBillingAction(private val sale: FormSale) : () -> Unit {
    override fun invoke() {
        sale.launch {
            sale.viewModel.billingMode = BillingMode.CALCULATOR_BILLING
            sale.viewModel.isPartySelectorVisible.postValue(false)
            sale.viewModel.isItemSelectorVisible.postValue(false)
            sale.viewModel.isSecondaryPartyVisible.postValue(false)
            sale.viewModel.isCalculatorVisible.postValue(true)
            // postValue delivers asynchronously, so the 500 ms wait gives the visibility changes
            // time to reach observers first.
            delay(500)
            sale.showFormDetails()
        }
    }
}
