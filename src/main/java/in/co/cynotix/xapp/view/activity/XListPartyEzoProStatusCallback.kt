/*
 * Handles a result from an activity launch: only a SUCCESS result that carries a WHERE_TO string
 * extra is passed on to XListParty.handleNavigation.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class XListPartyEzoProStatusCallback(private val party: XListParty) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val resultIntent: Intent? = result.data
            if (resultIntent != null) {
                // A missing data intent or missing extra ends here with no navigation.
                val next = resultIntent.getStringExtra("WHERE_TO")
                if (next != null) {
                    party.handleNavigation(next)
                }
            }
        }
    }
}
