/*
 * Forwards a successful activity result to the printer screen: if its data carries a WHERE_TO
 * string, that value goes to navigateToWhereTo; other results are ignored.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class EzoProStatusResultCallback(private val activity: XConnectPrinterKot) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val intent = result.data
            intent?.getStringExtra("WHERE_TO")?.let { whereTo ->
                activity.navigateToWhereTo(whereTo)
            }
        }
    }
}
