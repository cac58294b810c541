/*
 * Builds the item details report in the calling coroutine, then publishes it to loadingState on
 * Main.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ViewReportVM.fetchItemDetailsReport(flag: Boolean, itemId: Int?) {
    val ezoReport = createItemDetailsReport(flag, itemId)
    withContext(Dispatchers.Main) {
        loadingState.value = ezoReport
    }
}
