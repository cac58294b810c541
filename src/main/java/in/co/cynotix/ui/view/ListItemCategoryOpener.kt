/*
 * A callback that takes an authorization result. When it is true, it closes the search bar, opens
 * the category list and finishes the item list.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class ListItemCategoryOpener(private val listItem: ListItem): (Boolean) -> Unit {

    override fun invoke(authorized: Boolean) {
        if (authorized) {
            listItem.clearSearchBar()
            listItem.startActivity(Intent(listItem, ListItemCategory::class.java))
            listItem.finish()
        }
    }
}
