/*
 * Builds the money-in report and, only when it is non-null, publishes it to loadingState on Main.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ViewReportVM.fetchMoneyInReport(flag: Boolean, itemId: Int?) {
    val ezoReport = createMoneyInReport(flag, itemId)
    if (ezoReport != null) withContext(Dispatchers.Main) {
        loadingState.value = ezoReport
    }

}
