/*
 * Builds the item report and publishes it to loadingState on the main dispatcher.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ViewReportVM.fetchItemReport(flag: Boolean, itemId: Int?) {
    val ezoReport = createItemReport(flag, itemId)
    // A null report skips the update, so loadingState keeps its earlier value.
    if (ezoReport != null) withContext(Dispatchers.Main) {
        loadingState.value = ezoReport
    }
}
