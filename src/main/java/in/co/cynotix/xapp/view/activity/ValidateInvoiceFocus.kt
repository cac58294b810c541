/*
 * Suspends for 500 ms, then scrolls the invoice-number field into view within its container and
 * focuses it.
 */
package `in`.co.cynotix.xapp.view.activity

import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

suspend fun focusInvoiceNo(purchase: XFormPurchase) {
    delay(500L)
    purchase.binding.containerIF.scrollToDescendant(purchase.binding.etInvoiceNo)
    // Focus is requested only after scrolling the field into view.
    purchase.binding.etInvoiceNo.requestFocus()
}
