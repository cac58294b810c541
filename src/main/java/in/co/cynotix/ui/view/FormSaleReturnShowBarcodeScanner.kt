/*
 * Switches the secondary app bar to scanner mode, then focuses the barcode field and requests the
 * soft keyboard; any failure is only logged.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay

class FormSaleReturnShowBarcodeScanner(private val formSaleReturn: FormSaleReturn) {

    suspend fun run() {
        try {
            formSaleReturn.bindingAppBarSecondary.apply {
                toolBarActionOne.visibility = View.VISIBLE
                toolBarActionTwo.visibility = View.GONE
                toolBarActionThree.visibility = View.VISIBLE
            }
            // Focus and the keyboard request wait 500 ms after the toolbar change, suspending
            // rather than blocking the thread.
            delay(500)
            formSaleReturn.binding.etBarcodeScanner.requestFocus()
            val imm = formSaleReturn.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(formSaleReturn.binding.etBarcodeScanner, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " showBarcodeScanner : ")
        }
    }
}
