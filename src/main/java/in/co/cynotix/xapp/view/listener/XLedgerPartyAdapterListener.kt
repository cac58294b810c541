/*
 * Reports a click action together with the ledger party model it targets.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XLedgerPartyModel
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XLedgerPartyAdapterListener {
    fun onLedgerPartyAction(action: XClickAction, party: XLedgerPartyModel)
}
