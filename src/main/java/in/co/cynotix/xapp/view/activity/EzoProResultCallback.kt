/*
 * Handles an activity result by passing its WHERE_TO string extra to the home page's dashboard
 * action handler.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

class EzoProResultCallback(private val homePage: XHomePage) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Any other result code, a missing data intent or a missing extra is ignored.
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.getStringExtra("WHERE_TO")?.let { msg ->
                homePage.handleDashboardAction(msg)
            }
        }
    }
}
