package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay

/**
 * Shows the barcode scanner section and requests focus on the scanner input with the soft
 * keyboard. Hides section I and II.
 */
suspend fun FormPurchase.showBarcodeScanner() {
    binding.containerIFSectionI.visibility = View.GONE
    binding.containerIFSectionII.visibility = View.GONE
    binding.containerBarcodeScanner.visibility = View.VISIBLE
    // Waiting 500 ms after the visibility change gives the scanner field time to show before it
    // takes focus and the keyboard.
    delay(500L)
    binding.etBarcodeScanner.requestFocus()
    val inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT asks for the keyboard without forcing it open.
    inputManager.showSoftInput(binding.etBarcodeScanner, InputMethodManager.SHOW_IMPLICIT)

}
