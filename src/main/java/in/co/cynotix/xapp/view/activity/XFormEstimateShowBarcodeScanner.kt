/*
 * Switches the estimate form into barcode entry: hides both form sections and the assistant,
 * waits, scrolls down, then reveals and focuses the barcode field.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.view.inputmethod.InputMethodManager

import kotlinx.coroutines.delay

internal suspend fun XFormEstimate.showBarcodeScanner() {
    binding.containerIFSectionI.visibility = View.GONE
    binding.containerIFSectionII.visibility = View.GONE
    binding.containerEzoAssistant.visibility = View.GONE
    binding.fabEzoAssistant.visibility = View.GONE

    delay(500)
    binding.containerIF.scrollTo(0, 1200)

    binding.etBarcodeScanner.visibility = View.VISIBLE
    binding.etBarcodeScanner.requestFocus()
    val inputMethodManager: InputMethodManager =
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is only a soft request, so the system may still decline to show the keyboard.
    inputMethodManager.showSoftInput(
        binding.etBarcodeScanner,
        InputMethodManager.SHOW_IMPLICIT
    )

}
