/*
 * For each filterFlow value, cancels the unfinished previous run and starts a fresh
 * LedgerPartyFilterCollector.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.flow.collectLatest

class LedgerPartyFlowCollector(private val party: LedgerParty) {
    suspend fun run() {
        party.viewModel.filterFlow.collectLatest { value ->
            LedgerPartyFilterCollector(party).run(value)
        }
    }
}
