/*
 * Waits half a second, then asks the view model to fetch the sale.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

internal suspend fun FormSale.applyIntentDataFetchSale() {
    delay(500)
    viewModel.fetchSale()
}
