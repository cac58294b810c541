/*
 * Collects filter updates only while the screen is STARTED, cancelling on stop and restarting on
 * each start.
 */
package `in`.co.cynotix.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LedgerPartyStartedCollector(private val party: LedgerParty) {
    suspend fun run() {
        party.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LedgerPartyFlowCollector(party).run()
        }
    }
}
