/*
 * Switches the secondary toolbar into barcode mode, then after half a second focuses the barcode
 * field and requests the soft keyboard. Cancellation is ignored, and other exceptions are logged.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

@Suppress("unused")
internal suspend fun FormSale.showBarcodeScanner() {
    try {
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.GONE
        bindingAppBarSecondary.toolBarActionThree.visibility = View.VISIBLE
        // If the coroutine is cancelled during this pause, the first catch ends it quietly.
        delay(500)
        binding.etBarcodeScanner.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etBarcodeScanner, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: CancellationException) {
        // NOSONAR
    } catch (t: Exception) {
        Utils.logError(t, "FormSale : ", " showBarcodeScanner : ")
    }
}
