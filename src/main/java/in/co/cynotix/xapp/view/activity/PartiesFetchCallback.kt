/*
 * Stores the loaded parties on the form and on its selector adapter, and refreshes the adapter. It
 * then calls onPartiesLoaded so that follow-up work sees the new list.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XParty

class PartiesFetchCallback(private val estimate: XFormEstimate): (List<XParty>) -> Unit {
    override fun invoke(parties: List<XParty>) {
        estimate.partyList = parties
        estimate.partySelectorAdapter.parties = parties
        estimate.partySelectorAdapter.notifyDataSetChanged()

        estimate.onPartiesLoaded()
    }
}
