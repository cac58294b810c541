/*
 * On a successful activity result, reads EXTRA_WHERE_TO_GO and redirects the bill view there with
 * an empty second argument; everything else is ignored.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

class PinAccessResultHandler(
    private val pdf: XViewBillPDF
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.getStringExtra("EXTRA_WHERE_TO_GO")?.let { target ->
                pdf.redirectTo(target, "")
            }
        }
    }
}
