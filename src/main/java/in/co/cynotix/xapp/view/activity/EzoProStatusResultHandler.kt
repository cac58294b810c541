/*
 * Turns a successful activity result carrying a WHERE_TO string into a navigateTo call on the
 * category list; other result codes or a missing extra do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

class EzoProStatusResultHandler(private val activity: XListItemCategory): (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val whereTo = result.data?.getStringExtra("WHERE_TO")
            if (whereTo != null) {
                activity.navigateTo(whereTo)
            }
        }
    }
}
