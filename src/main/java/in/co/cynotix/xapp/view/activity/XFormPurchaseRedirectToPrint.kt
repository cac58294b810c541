/*
 * After a 100 ms pause, finishes the activity for PRINT_AND_NEW and otherwise redirects with the
 * given JSON and STOP.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction

import kotlinx.coroutines.delay

import org.json.JSONObject

internal suspend fun XFormPurchase.redirectToPrint(action: XViewRedirectAction, json: JSONObject) {
    delay(100L)
    when (action) {
        XViewRedirectAction.PRINT_AND_NEW -> finish()
        else -> redirect(json, XViewRedirectAction.STOP)
    }
}
