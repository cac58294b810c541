package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.R

import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

internal class FormPurchaseDelayedScroll(private val formPurchase: FormPurchase) {
    /**
     * Waits half a second before scrolling, so the scroll runs after the delay, then scrolls to
     * the money-out section's top in the scroll view's own coordinates.
     */
    suspend fun run() {
        delay(500)
        val target = formPurchase.binding.containerIF.findViewById<View>(R.id.containerMoneyOutEdit)!!
        formPurchase.binding.containerIF.scrollToDescendant(target)
    }
}
