package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on an item category row; a rename also carries the name the category had.
 */
interface ItemCategoryAdapterListener {
    fun onItemCategoryAction(action: ClickAction, itemCategory: ItemCategory)
    fun onItemCategoryNamedAction(action: ClickAction, itemCategory: ItemCategory, oldName: String)
}
