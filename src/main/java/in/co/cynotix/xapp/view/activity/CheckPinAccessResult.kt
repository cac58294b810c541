/*
 * Activity-result callback that, on a success code, reads "EXTRA_WHERE_TO_GO" from the returned
 * intent and passes it to bill.checkEzoProStatus.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class CheckPinAccessResult(
    private val bill: XViewBill
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) { // Success
            val data: Intent? = result.data
            val destination = data?.getStringExtra("EXTRA_WHERE_TO_GO")
            // The second argument is always an empty string, and a missing extra makes no call.
            destination?.let { bill.checkEzoProStatus(it, "") }
        }
    }
}
