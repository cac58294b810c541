/*
 * Smoothly scrolls the item category list to the position fixed at construction each time it runs.
 */
package `in`.co.cynotix.ui.view

class ItemCategoryScroller(
    private val listItemCategory: ListItemCategory,
    private val position: Int
): Runnable {
    override fun run() {
        listItemCategory.binding.rvItemCategoryList.smoothScrollToPosition (position)
    }
}
