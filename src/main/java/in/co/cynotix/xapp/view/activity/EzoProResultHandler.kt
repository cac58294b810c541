/*
 * On a successful activity result, reads the WHERE_TO extra and hands it, with the stored target,
 * to onEzoProConfirmed; other result codes are ignored.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

class EzoProResultHandler(
    private val pdf: XViewBillPDF,
    private val target: String
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            // A missing intent or extra means nothing happens.
            result.data?.getStringExtra("WHERE_TO")?.let { where ->
                pdf.onEzoProConfirmed(where, target)
            }
        }
    }
}
