package `in`.co.cynotix.ui.view

import android.content.Intent

/**
 * The item list's category switch, once ItemCategoryView is allowed: opens the category list in
 * place of the item list, as the category list's own switch does the other way.
 */
class ItemCategoryViewCallback(private val owner: ListItem) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            owner.startActivity(Intent(owner, ListItemCategory::class.java))
            owner.finish()
        }
    }
}
