/*
 * Collects dashboard sales in the billing window, sorts a detached copy with the latest completed
 * first, clears selectedIds and processes the list on IO.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

suspend fun HomeVM.salesListener() {

    try {
        saleRepo.observeDashboardSales(
                billDateStampKey,
                monthStartStamp,
                yearStartStamp
        )?.collectLatest { result ->

            val list = result.list.copyFromRealm().sortedByDescending { it.billCompleteStamp }

            // collectLatest drops emissions superseded within 500 ms, so a burst clears the
            // selection and launches processing once.
            delay(500)

            selectedIds.clear()

            // Runs in viewModelScope rather than in the collector, so a newer emission does not
            // cancel processing already started.
            viewModelScope.launch(Dispatchers.IO) { processSalesListener(list, this@salesListener) }
        }

    } catch (e: CancellationException) {
        // Normal cancellation, no need to log
    } catch (e: Exception) {
        Utils.logError(e, "HomeVM :  ", " startSalesListener : ")
    }
}
