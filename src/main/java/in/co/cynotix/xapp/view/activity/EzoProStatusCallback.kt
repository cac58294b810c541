/*
 * Passes the WHERE_TO extra of a successful result on to the list screen's handleWhereTo; other
 * result codes or a missing extra do nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class EzoProStatusCallback(private val activity: XListMoneyIn) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.getStringExtra("WHERE_TO")?.let {
                activity.handleWhereTo(it)
            }
        }
    }
}
