/*
 * Stores the bill on the IO dispatcher, then shows a short "saved" toast back on the caller's
 * context. If storing throws, the toast is not shown.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun XFormEstimate.saveBill(
    bill: XEstimate,
) {
    withContext(Dispatchers.IO) {
        storeEstimate(bill)
    }

    Toast.makeText(
        context,
        "Bill saved successfully!",
        Toast.LENGTH_SHORT
    ).show()
}
