/*
 * Relays a successful activity result to XListStaff: handleStaffResult runs only when the result
 * code matches XResultCode.SUCCESS and the returned intent carries a non-null WHERE_TO string, and
 * every other result is dropped.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

internal class EzoProStatusResultListener(
    private val staff: XListStaff
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            val data: Intent? = result.data
            if (data != null) {
                val whereTo = data.getStringExtra("WHERE_TO")
                if (whereTo != null) staff.handleStaffResult(whereTo)
            }
        }
    }
}
