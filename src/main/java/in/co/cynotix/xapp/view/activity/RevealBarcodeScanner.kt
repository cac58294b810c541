/*
 * Clears the form's sections and assistant off the screen and waits half a second. It then scrolls
 * the form down and focuses the barcode field with the soft keyboard raised.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import kotlinx.coroutines.delay

internal suspend fun XFormSale.revealBarcodeScanner() {
    binding.containerIFSectionI.visibility = View.GONE
    binding.containerIFSectionII.visibility = View.GONE
    binding.containerEzoAssistant.visibility = View.GONE
    binding.fabEzoAssistant.visibility = View.GONE
    // delay suspends rather than blocks, so the hidden views can be laid out again before the
    // fixed scroll runs.
    delay(500)
    binding.containerIF.scrollTo(0, 1200)
    binding.etBarcodeScanner.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        binding.etBarcodeScanner, InputMethodManager.SHOW_IMPLICIT
    )
}
