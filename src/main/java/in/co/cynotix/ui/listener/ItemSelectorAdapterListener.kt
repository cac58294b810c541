package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets an action on a selector row, and the category scrolled to the top of the list.
 */
interface ItemSelectorAdapterListener {
    fun onBillItemAction(action: ClickAction, billItem: BillItem)
    fun onItemQueryChanged(category: String)
}
