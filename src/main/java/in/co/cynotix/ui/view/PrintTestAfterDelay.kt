/*
 * Waits one second, then shows a yes/no alert on the printer screen, logging rather than throwing
 * any failure in either step.
 */
package `in`.co.cynotix.ui.view

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay

internal suspend fun printTestAfterDelay(printer: ConfigurePrinter) {
    try {
        // Cancellation during the wait also lands here, so no dialog appears.
        delay(1000)
    } catch (e: Exception) {
        Utils.logError(e, "ConfigurePrinter :  ", " printTest : ")
        return
    }
    try {
        val test = MaterialAlertDialogBuilder(printer)
        test.setBackgroundInsetBottom(10)
        test.setTitle(R.string.str_alert)
        test.setMessage(R.string.str_test_print_aaya_question)
        // Yes passes 0 and no passes 1 to its listener.
        test.setPositiveButton(R.string.str_btn_yes, DialogDismissListener(0))
        test.setNegativeButton(R.string.str_btn_no, DialogDismissListener(1))
        test.create().show()
    } catch (e: Exception) {
        Utils.logError(e, "ConfigurePrinter :  ", " printTest : ")
    }
}
