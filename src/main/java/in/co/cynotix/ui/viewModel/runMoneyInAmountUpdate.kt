package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.delay

/** Waits briefly, then re-applies the payment mode. */
internal suspend fun FormSaleVM.runMoneyInAmountUpdate() {
    // The delay lets a cancelled debounce stop before applyPaymentMode runs.
    delay(500)
    applyPaymentMode()
}
