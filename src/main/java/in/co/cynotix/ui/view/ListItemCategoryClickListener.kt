/*
 * Handles ListItemCategory buttons, picked by int. Mode 0 asks performAuthorized to allow creating
 * a category, passing onNewItemCategoryAllowed. Mode 1 saves the current order and closes, 2
 * closes without saving, and any other value reloads categories from the view model.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.util.enumeration.AuthAction

class ListItemCategoryClickListener(val category: ListItemCategory, val int: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (int) {
            0 -> { createItemCategoryActionPerform(category) }
            1 -> { saveItemCategoriesActionPerform(category) }
            2 -> { saveActionFinish(category) }
            else -> { resetItemCategoriesActionPerform(category) }
        }
    }

    private fun createItemCategoryActionPerform(category: ListItemCategory) {
        category.apply { performAuthorized(AuthAction.ItemCategoryCreate, category::onNewItemCategoryAllowed) }
    }

    private fun saveItemCategoriesActionPerform(category: ListItemCategory) {
        val adapter = category.itemCategoryAdapter
        // Store each category's current list position as its saved order
        adapter.itemCategories.forEachIndexed { index, itemCategory: ItemCategory -> itemCategory.savedPosition = index }
        // Example: after the third row is moved to the top, it gets savedPosition 0. The whole
        // list then goes to updateItemCategoryByPosition, and loading is set false before the
        // screen finishes.
        category.viewModel.updateItemCategoryByPosition(adapter.itemCategories)
        category.viewModel.loading.postValue(false)
        category.finish()
    }

    private fun saveActionFinish(category: ListItemCategory) {
        category.finish()
    }

    private fun resetItemCategoriesActionPerform(category: ListItemCategory) {
        category.viewModel.onItemCategoriesFetch()
    }

}
