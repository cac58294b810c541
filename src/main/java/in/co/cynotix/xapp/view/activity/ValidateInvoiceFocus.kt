package `in`.co.cynotix.xapp.view.activity

import android.graphics.Rect
import kotlinx.coroutines.delay

/**
 * Call from a main-thread coroutine, since this touches views.
 */
suspend fun focusInvoiceNo(purchase: XFormPurchase) {
    delay(500L)
    val rect = Rect()
    purchase.binding.etInvoiceNo.getDrawingRect(rect)
    purchase.binding.containerIF.offsetDescendantRectToMyCoords(purchase.binding.etInvoiceNo, rect)
    purchase.binding.containerIF.scrollTo(0, rect.top)
    purchase.binding.etInvoiceNo.requestFocus()
}
