/*
 * After a 100 ms delay, opens a new bill for PRINT_AND_NEW. Any other action, including null,
 * opens the saved bill's view with the given JSON and STOP.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Coroutine coordination for print and redirect.
 */
class PrintRedirectCoroutine(
    private val action: ViewRedirectAction?,
    private val purchase: FormPurchase,
    private val json: JSONObject?
) {

    suspend fun execute() {

        delay(100)
        when (action) {
            ViewRedirectAction.PRINT_AND_NEW -> purchase.redirectToNewBill()

            else -> purchase.redirectToViewBill(json, ViewRedirectAction.STOP)
        }
    }
}
