/*
 * Runs when the parties arrive. It stores a mutable copy on the activity, gives the list to the
 * party selector adapter and redraws it, then calls refreshPartyState(true).
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

class XFormPurchaseFetchParties(private val purchase: XFormPurchase): (List<XParty>) -> Unit {

    override fun invoke(fetchedParties: List<XParty>) {
        purchase.parties = fetchedParties.toMutableList()

        purchase.partySelectorAdapter.apply {
            parties = fetchedParties
            notifyDataSetChanged()
        }

        purchase.refreshPartyState(true)
    }

}
