/*
 * Passes the selected party back to the implementer.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XParty

interface XPartiesSelectorAdapterListener {
    fun onPartySelected(party: XParty)
}
