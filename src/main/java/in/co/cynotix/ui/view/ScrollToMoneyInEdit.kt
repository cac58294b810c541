package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

internal suspend fun FormSale.scrollToMoneyInEdit() {
    // Suspends the caller for half a second before scrolling the form root.
    delay(500L)
    binding.containerFormRoot.scrollTo(0, R.id.containerMoneyInEdit)
}
