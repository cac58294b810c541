package `in`.co.cynotix.ui.view

import android.graphics.Rect
import android.view.View
import `in`.co.cynotix.R

import kotlinx.coroutines.delay

internal class FormPurchaseDelayedScroll(private val formPurchase: FormPurchase) {
    /**
     * Waits half a second before scrolling, so the scroll runs after the delay, then scrolls to
     * the money-out section's top in the scroll view's own coordinates.
     */
    suspend fun run() {
        delay(500)
        val target = formPurchase.binding.containerIF.findViewById<View>(R.id.containerMoneyOutEdit)!!
        val rect = Rect()
        target.getDrawingRect(rect)
        formPurchase.binding.containerIF.offsetDescendantRectToMyCoords(target, rect)
        formPurchase.binding.containerIF.scrollTo(0, rect.top)
    }
}
