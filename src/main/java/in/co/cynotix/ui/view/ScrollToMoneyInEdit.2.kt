package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

suspend fun scrollToMoneyInEdit(view: FormSaleReturn) {
    // Waits half a second before scrolling to the money-in section.
    delay(500)
    view.binding.containerFormRoot.scrollTo(0, R.id.containerMoneyInEdit)
}
