/*
 * After a 100 ms pause, restarts the form for PRINT_AND_NEW or opens the bill view otherwise; when
 * redirectToPrintAfterSale is true it does nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction

import kotlinx.coroutines.delay

import org.json.JSONObject

internal suspend fun XFormSale.redirectToPrint(
    redirectToPrintAfterSale: Boolean,
    action: XViewRedirectAction,
    json: JSONObject
) {
    delay(100)
    if (!redirectToPrintAfterSale) {
        if (action == XViewRedirectAction.PRINT_AND_NEW) {
            restartActivity()
        } else openBillView(json, XViewRedirectAction.STOP)
    }
}
