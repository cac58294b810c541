/*
 * Callback that gets a click action and the sale it targeted.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.enumeration.ClickAction

interface SaleAdapterListener {
    fun onSaleAction(action: ClickAction, sale: Sale)
}
