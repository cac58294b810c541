/*
 * Handles app-bar clicks on the party ledger screen. Delete and edit hand a confirmation or edit
 * object bound to this screen, with the matching party AuthAction, to
 * BaseActivity.performAuthorized. The report branch opens ListReport with the party ledger report
 * key under the REPORT extra.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View

import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.Report

// action: 0 close, 1 delete, 2 edit, otherwise open the party ledger report
class LedgerPartyAppBarListener(private val party: LedgerParty, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (action) {
            0 -> {
                party.finish()
            }
            1 -> {
                BaseActivity.performAuthorized(party, AuthAction.PartyDelete, LedgerPartyDeleteConfirmation(party))
            }
            2 -> {
                BaseActivity.performAuthorized(party, AuthAction.PartyEdit, LedgerPartyEditItem(party))
            }
            else -> {
                val reportActivity = Intent(party, ListReport::class.java)
                reportActivity.putExtra("REPORT", Report.PARTY_LEDGER.key)
                party.startActivity(reportActivity)
            }
        }
    }
}
