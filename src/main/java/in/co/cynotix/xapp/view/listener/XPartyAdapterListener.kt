/*
 * Reports a click action together with the party it targets.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XPartyAdapterListener {
    fun onPartyAction(action: XClickAction, party: XParty)
}
