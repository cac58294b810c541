/*
 * Acts as the callback for an activity result. A success code whose returned intent carries
 * WHERE_TO "NEW_SALE" opens a fresh XFormSale and finishes the current one.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

class XFormSaleCheckEzoProStatus(
    private val sale: XFormSale
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            result.data?.let {
                // Any other WHERE_TO value, missing data or non-success code leaves the screen as
                // it is.
                when (it.getStringExtra("WHERE_TO")) {
                    "NEW_SALE" -> {
                        sale.startActivity(Intent(sale.context, XFormSale::class.java))
                        sale.finish()
                    }
                }
            }
        }
    }
}
