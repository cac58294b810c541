/*
 * Activity-result callback that, on a success code, reads the "WHERE_TO" extra and passes it with
 * the destination given at construction to bill.handleRedirectAction. Any other code, missing data
 * or missing extra does nothing.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class CheckEzoProStatusResult(
    private val bill: XViewBill,
    private val destination: String,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) { // Success
            val data: Intent? = result.data
            data?.getStringExtra("WHERE_TO")
                ?.let { bill.handleRedirectAction(it, destination) }
        }
    }
}
