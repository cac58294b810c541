package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Waits briefly, then opens a new bill for PRINT_AND_NEW or otherwise redirects to the receipt
 * with STOP.
 */
private suspend fun FormExpense.redirectToPrintAfterDelay(
    action: ViewRedirectAction,
    resultJsonObject: JSONObject
) {
    // Short 100 ms pause before leaving the screen.
    delay(100)
    if (action == ViewRedirectAction.PRINT_AND_NEW) {
        try {
            // Opens a fresh form, then finish() closes this one so back does not return to the
            // saved bill.
            startActivity(
                Intent(this@redirectToPrintAfterDelay, FormExpense::class.java)
            )
            finish()
        } catch (e: Exception) {
            Utils.logError(e, "FormExpense :  ", " redirectToNewBill : ")
        }
    } else {
        // Every action other than PRINT_AND_NEW shows the receipt, with STOP passed on.
        redirectToViewReceipt(resultJsonObject, ViewRedirectAction.STOP)
    }
}
