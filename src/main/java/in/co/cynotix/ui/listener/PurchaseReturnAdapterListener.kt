package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on a purchase return row.
 */
interface PurchaseReturnAdapterListener {
    fun onPurchaseReturnAction(action: ClickAction, purchaseReturn: PurchaseReturn)
}
