package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.util.enums.XClickAction

/**
 * Reports a click action together with the purchase it targets.
 */
interface XPurchaseAdapterListener {
    fun onPurchaseAction(action: XClickAction, purchase: XPurchase)
}
