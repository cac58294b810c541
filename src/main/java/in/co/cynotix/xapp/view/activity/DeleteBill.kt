/*
 * Deletes the current bill through the repository inside a launched coroutine, picking the
 * repository call from the bill type.
 */
package `in`.co.cynotix.xapp.view.activity

import org.json.JSONObject
import `in`.co.cynotix.xapp.util.enums.XBillType
import kotlinx.coroutines.launch

internal fun XViewBill.deleteBill() {
    try {
        launch {
            // A null billJson deletes nothing, and any type other than ESTIMATE goes to
            // deleteSale.
            viewModel.billJson?.let {
                when (viewModel.billType) {
                    XBillType.ESTIMATE -> viewModel.repository.deleteEstimate(JSONObject(it))
                    else -> viewModel.repository.deleteSale(JSONObject(it))
                }
            }
        }
    } catch (e: Exception) {
        // A failure to start the deletion is ignored
    }
}
