/*
 * Builds a purchase report and publishes it to loadingState on the main dispatcher.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ViewReportVM.fetchPurchaseReport(useFilter: Boolean, partyId: Int?) {
    val report = createPurchaseReport(useFilter, partyId)
    // A null report leaves loadingState unchanged, with no switch to the main dispatcher.
    if (report != null) {
        withContext(Dispatchers.Main) {
            loadingState.value = report
        }
    }
}
