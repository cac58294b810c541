/*
 * Chooses the screen that follows this form after a 100 ms delay, and does nothing when redirect
 * is true.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class FormSaleReturnRedirectToPrint(
    private val redirect: Boolean,
    private val action: ViewRedirectAction,
    private val formSaleReturn: FormSaleReturn,
    private val json: JSONObject
) {
    suspend fun redirectToPrint() {
        delay(100)
        if (!redirect) {
            // PRINT_AND_NEW opens the sale return list and finishes this form; any other action
            // opens the bill view for the JSON with the STOP action.
            if (action == ViewRedirectAction.PRINT_AND_NEW) {
                formSaleReturn.startActivity(Intent(formSaleReturn, ListSaleReturn::class.java))
                formSaleReturn.finish()
            } else {
                formSaleReturn.openViewBill(json, ViewRedirectAction.STOP)
            }
        }
    }
}
