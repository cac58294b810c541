/*
 * Keeps the fetched parties on the activity and in the selector adapter, refreshes the adapter so
 * the list redraws, then shows the party selector.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

class FetchPartiesCallback(val activity: XFormExpense) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val parties = p1 as List<XParty>
        activity.partyList = parties
        activity.partySelectorAdapter.parties = parties
        activity.partySelectorAdapter.notifyDataSetChanged()
        activity.showPartySelector()
    }
}
