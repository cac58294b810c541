/*
 * Action that sets normal billing mode right away, then launches addMoreItems as a coroutine on
 * the form.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.BillingMode
import kotlinx.coroutines.launch

class AddMoreItemsAction(private val sale: FormSale) : () -> Unit{
    override fun invoke() {
        sale.viewModel.billingMode = BillingMode.NORMAL_BILLING
        sale.launch { sale.addMoreItems() }
    }
}
