package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.omodel.LedgerPartyModel
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on a party ledger row.
 */
interface LedgerPartyAdapterListener {
    fun onLedgerPartyAction(action: ClickAction, ledgerPartyModel: LedgerPartyModel)
}
