package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R

import kotlinx.coroutines.delay

internal class FormPurchaseDelayedScroll(private val formPurchase: FormPurchase) {
    /**
     * Waits half a second before scrolling, so the scroll runs after the delay.
     */
    suspend fun run() { delay(500); formPurchase.binding.containerIF.scrollTo(0, R.id.containerMoneyOutEdit) }
}
