/*
 * Callback that gets a click action and the item it targeted.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.util.enumeration.ClickAction

interface ItemAdapterListener {
    fun onItemAction(action: ClickAction, item: Item)
}
