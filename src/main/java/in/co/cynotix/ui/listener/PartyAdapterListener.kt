/*
 * Callback that gets a click action and the party it targeted.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.util.enumeration.ClickAction

interface PartyAdapterListener {
    fun onPartyAction(action: ClickAction, party: Party)
}
