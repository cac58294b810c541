/*
 * Callback that gets the party the user picked in a selector.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Party

interface PartySelectorAdapterListener {
    fun onPartySelected(party: Party)
}
