/*
 * Waits half a second, then asks the view model to fetch the purchase.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

internal suspend fun FormPurchase.applyIntentData() {
    delay(500L)
    viewModel.fetchPurchase()
}
