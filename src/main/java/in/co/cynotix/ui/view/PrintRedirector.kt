/*
 * After a 100 ms pause, and only when printing is off, this picks where to go next. PRINT_AND_NEW
 * restarts the form with automatic cash sale, and any other action opens the bill view with STOP.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class PrintRedirector(
    private val print: Boolean,
    private val action: ViewRedirectAction,
    private val sale: FormSale,
    private val json: JSONObject,
) {
    suspend fun play() {
        delay(100)
        if (print.not()) {
            if (action == ViewRedirectAction.PRINT_AND_NEW) {
                sale.restartWithAutoCashSale(true)
            } else {
                sale.openViewBill(json, ViewRedirectAction.STOP)
            }
        }
    }
}
