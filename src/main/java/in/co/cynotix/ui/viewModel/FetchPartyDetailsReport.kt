/*
 * Builds the party details report, then sets loadingState on the main dispatcher to whatever it
 * returns.
 */
package `in`.co.cynotix.ui.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ViewReportVM.fetchPartyDetailsReport(flag: Boolean, itemId: Int?) {
    val ezoReport = createPartyDetailsReport(flag, itemId)
    withContext(Dispatchers.Main) { loadingState.value = ezoReport }
}
