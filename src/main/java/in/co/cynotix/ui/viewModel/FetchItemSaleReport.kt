/*
 * Builds the item sale report, then assigns it to loadingState on the main dispatcher.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ViewReportVM.fetchItemSaleReport(flag: Boolean) {
    val ezoReport = createItemSaleReport(flag)
    withContext(Dispatchers.Main) {
        loadingState.value = ezoReport
    }
}
