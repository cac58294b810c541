/*
 * Handles the result of the activity launched for a new expense: only on XResultCode.SUCCESS with
 * a WHERE_TO extra does it ask XListExpense to open that destination.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class CheckEzoProStatusCallback(private val activity: XListExpense) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.getStringExtra("WHERE_TO")?.also {
                activity.openNewExpense(it)
            }
        }
    }
}
