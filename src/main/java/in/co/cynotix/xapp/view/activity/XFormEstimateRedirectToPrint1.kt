/*
 * Waits 100 ms. For PRINT_AND_NEW it calls finish(); for any other action it returns the estimate
 * JSON with STOP.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import kotlinx.coroutines.delay
import org.json.JSONObject

internal suspend fun XFormEstimate.redirectToPrint(
    redirectAction: XViewRedirectAction,
    estimateJson: JSONObject
) {
    delay(100)
    if (redirectAction == XViewRedirectAction.PRINT_AND_NEW) {
        finish()
    } else {
        returnEstimate(estimateJson, XViewRedirectAction.STOP)
    }
}
