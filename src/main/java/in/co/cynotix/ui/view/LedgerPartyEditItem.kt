/*
 * Handles a yes/no edit confirmation: on yes, it opens FormParty with the party's ID and current
 * name, then closes the ledger screen.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.Utils

internal class LedgerPartyEditItem(private val party: LedgerParty) : (Boolean) -> Unit {
    override fun invoke(editConfirmed: Boolean) {
        if (editConfirmed) {
            try {
                val intent = Intent(party, FormParty::class.java)
                intent.putExtra("ID", party.viewModel.partyId)
                intent.putExtra("NAME", party.viewModel.partyName.value)

                party.startActivity(intent)

                //finish this activity
                party.finish()
            } catch (e: Exception) {
                // If building or starting the intent fails, finish is skipped and the ledger
                // screen stays open.
                Utils.logError(e, "LedgerParty : ", " editItem : ")
            }
        }
    }
}
