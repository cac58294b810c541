package `in`.co.cynotix.xapp.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import kotlinx.coroutines.delay

/**
 * This file contains the supporting function for showing the barcode scanner
 * in the purchase form view.
 */

/**
 * This function hides some UI sections, scrolls the screen,
 * requests focus on the barcode scanner field,
 * and shows the keyboard.
 */

internal suspend fun XFormPurchase.showBarcodeScanner() {
    binding.containerIFSectionI.visibility = View.GONE
    binding.containerIFSectionII.visibility = View.GONE
    binding.containerEzoAssistant.visibility = View.GONE
    binding.fabEzoAssistant.visibility = View.GONE
    // The pause gives the hidden sections time to collapse before scrolling, so the fixed offset
    // of 1200 lands on the scanner field.
    delay(500)
    binding.containerIF.scrollTo(0, 1200)
    // Focus must be on the field before showSoftInput, because the keyboard attaches to the
    // focused view.
    binding.etBarcodeScanner.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(binding.etBarcodeScanner, InputMethodManager.SHOW_IMPLICIT)
}
