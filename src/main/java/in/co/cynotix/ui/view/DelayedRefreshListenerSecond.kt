package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Refreshes the view after a short delay when the value is true
 */
internal class DelayedRefreshListenerSecond(private val sale: FormSale) : (Boolean) -> Unit {
    override fun invoke(hide: Boolean) {
        if (hide) {
            // Runs later in a coroutine; repeated true values each launch their own delayed
            // refresh.
            sale.launch {
                delay(500)
                FormSale.updateView(sale)

                // Party previous balance updates only when showPartyPreviousBalance is enabled.
                if (sale.viewModel.preferenceRepo.getShowPreviousBalanceStatus()) {
                    sale.updatePartyPreviousBalance()
                }
            }
        }
    }
}
