/*
 * Callback that gets a click action and the purchase it targeted.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.util.enumeration.ClickAction

interface PurchaseAdapterListener {
    fun onPurchaseAction(action: ClickAction, purchase: Purchase)
}
