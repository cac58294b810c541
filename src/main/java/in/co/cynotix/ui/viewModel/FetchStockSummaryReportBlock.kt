/*
 * Publishes the stock summary report to loadingState on the main thread; a null result changes
 * nothing.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ViewReportVM.fetchStockSummaryReportBlock(showAll: Boolean, itemId: Int?) {
    this.createStockSummaryReport(showAll, itemId)?.let {
        withContext(Dispatchers.Main) {
            loadingState.value = it
        }
    }
}
