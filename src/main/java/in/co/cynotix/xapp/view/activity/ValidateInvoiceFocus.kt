package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

/**
 * Call from a main-thread coroutine, since this touches views.
 */
suspend fun focusInvoiceNo(purchase: XFormPurchase) {
    delay(500L)
    purchase.binding.containerIF.scrollTo(0, R.id.etInvoiceNo)
    purchase.binding.etInvoiceNo.requestFocus()
}
