/*
 * After a 100 ms pause, starts a new bill when the action is print-and-new. Any other action opens
 * the bill view for the given JSON with a stop action.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import kotlinx.coroutines.delay
import org.json.JSONObject

internal suspend fun redirectToPrintAfterDelay(
    viewRedirectAction: ViewRedirectAction,
    formEstimate: FormEstimate,
    billJson: JSONObject
) {
    delay(100)
    if (viewRedirectAction == ViewRedirectAction.PRINT_AND_NEW) {
        formEstimate.redirectToNewBill()
    } else {
        formEstimate.redirectToViewBill(billJson, ViewRedirectAction.STOP)
    }
}
