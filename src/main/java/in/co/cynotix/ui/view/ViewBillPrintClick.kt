/*
 * Handles the print button: it uses the same one-second lastUpdated throttle as the create button,
 * so a recent create click also blocks printing, then clears isPrinting and calls printBill with
 * an empty string.
 */
package `in`.co.cynotix.ui.view

import android.view.View

class ViewBillPrintClick(private val viewBill: ViewBill) : (View) -> Unit {

    override fun invoke(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - viewBill.lastUpdated >= 1000L) {
            viewBill.lastUpdated = currentTime

            viewBill.isPrinting = false
            viewBill.printBill("")
        }
    }
}
