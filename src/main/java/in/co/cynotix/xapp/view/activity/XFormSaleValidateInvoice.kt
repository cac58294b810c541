package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.R
import kotlinx.coroutines.delay

suspend fun XFormSale.focusInvoiceNo() {
    // Waits 500 ms before scrolling and focusing. The wait only suspends this coroutine and does
    // not block the thread.
    delay(500)
    binding.containerIF.scrollTo(0, R.id.etInvoiceNo)
    binding.etInvoiceNo.requestFocus()
}
