/*
 * Builds the party receivable/payable report and publishes it to loadingState on the main
 * dispatcher.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.omodel.EzoReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ViewReportVM.fetchPartyReceivablePayableReport(useFilter: Boolean) {
    val report = createPartyReceivablePayableReport(useFilter)
    withContext(Dispatchers.Main) {
        // A null report becomes an empty EzoReport, so loadingState is always set.
        loadingState.value = report ?: EzoReport()
    }
}
