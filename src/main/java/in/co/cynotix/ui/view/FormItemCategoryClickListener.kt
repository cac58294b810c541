/*
 * Routes clicks on the item category form by a fixed action code. Code 0 closes the screen, and
 * code 1 deletes the category only through the item-category-delete permission check. Any other
 * code saves the category in a coroutine.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.AuthAction
import kotlinx.coroutines.launch

class FormItemCategoryClickListener (
    private val formItemCategory: FormItemCategory,
    private val action: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> formItemCategory.finish()
            1 -> formItemCategory.performAuthorized(AuthAction.ItemCategoryDelete) {
                formItemCategory.deleteItemCategory()
            }
            else -> formItemCategory.launch { formItemCategory.saveItemCategory() }
        }
    }
}
