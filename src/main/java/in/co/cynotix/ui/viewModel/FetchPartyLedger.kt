/*
 * Builds a party ledger through createPartyLedger, then publishes it to loadingState on the main
 * dispatcher.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ViewReportVM.fetchPartyLedger(useFilter: Boolean, partyId: Int?) {
    val report = createPartyLedger(useFilter, partyId)
    withContext(Dispatchers.Main) {
        loadingState.value = report
    }
}
