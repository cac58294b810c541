package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay

/**
 * Displays the barcode scanner interface.
 *
 * The method:
 * 1. Hides item form section I and section II containers
 * 2. Shows barcode scanner container
 * 3. Waits briefly
 * 4. Scrolls to make scanner visible
 * 5. Requests focus on scanner input field
 * 6. Opens soft keyboard for immediate input
 */
internal suspend fun showBarcodeScanner(activity: FormPurchaseReturn) {
    with(activity.binding) {
        // Hide other UI components
        containerIFSectionI.visibility = View.GONE
        // Both item form sections are hidden so that the scanner is the only item-entry block
        // shown.
        containerIFSectionII.visibility = View.GONE
        // After the 500 ms pause, the form is scrolled to y=1200 so the scanner comes into view.
        containerBarcodeScanner.visibility = View.VISIBLE

        // Wait briefly before scrolling
        delay(500)

        // Scroll to show barcode scanner
        containerIF.scrollTo(0, 1200)

        // Focus scanner input and show keyboard
        etBarcodeScanner.requestFocus()
        // Focus is requested first so that the keyboard attaches to the scanner field;
        // SHOW_IMPLICIT lets the system decline to show it.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etBarcodeScanner, InputMethodManager.SHOW_IMPLICIT)
    }
}
