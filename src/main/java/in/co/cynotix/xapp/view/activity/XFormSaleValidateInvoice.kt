package `in`.co.cynotix.xapp.view.activity

import android.graphics.Rect
import kotlinx.coroutines.delay

suspend fun XFormSale.focusInvoiceNo() {
    // Waits 500 ms before scrolling and focusing. The wait only suspends this coroutine and does
    // not block the thread.
    delay(500)
    val rect = Rect()
    binding.etInvoiceNo.getDrawingRect(rect)
    binding.containerIF.offsetDescendantRectToMyCoords(binding.etInvoiceNo, rect)
    binding.containerIF.scrollTo(0, rect.top)
    binding.etInvoiceNo.requestFocus()
}
