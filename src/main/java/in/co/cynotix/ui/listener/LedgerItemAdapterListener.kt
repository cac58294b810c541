package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.omodel.LedgerItemModel
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on an item ledger row.
 */
interface LedgerItemAdapterListener {
    fun onLedgerItemAction(action: ClickAction, ledgerItemModel: LedgerItemModel)
}
