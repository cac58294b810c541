/*
 * After a 500 ms pause, scrolls to the invoice number field and focuses it.
 */
package `in`.co.cynotix.xapp.view.activity

import kotlinx.coroutines.delay
import `in`.co.cynotix.util.extension.scrollToDescendant

suspend fun XFormSale.focusInvoiceNo() {
    delay(500)
    binding.containerIF.scrollToDescendant(binding.etInvoiceNo)
    binding.etInvoiceNo.requestFocus()
}
