package `in`.co.cynotix.ui.listener

/**
 * Gets the category shortcut the user picked.
 */
interface ItemCategoryShortcutAdapterListener {
    fun onItemCategoryShortcutSelected(category: String?)
}
