/*
 * Publishes the staff-wise sale report to loadingState on the main thread, skipping a null result.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ViewReportVM.fetchStaffWiseSaleReportBlock(showAll: Boolean, noUser: Int?) {
    this.createStaffWiseSaleReport(showAll, noUser)?.let {
        withContext(Dispatchers.Main) {
            loadingState.value = it
        }
    }
}
