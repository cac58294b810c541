package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Refreshes the view after a short delay when the value is true
 */
internal class DelayedRefreshListener(private val sale: FormSale) : (Boolean) -> Unit {
    override fun invoke(hide: Boolean) {
        if (hide) {
            // A false value does nothing; true refreshes 500 ms later, after whatever triggered it
            // settles.
            sale.launch {
                delay(500)
                FormSale.updateView(sale)

                // The previous balance is refreshed only when the form is set to show it.
                if (sale.viewModel.preferenceRepo.getShowPreviousBalanceStatus()) {
                    sale.updatePartyPreviousBalance()
                }
            }
        }
    }
}
