package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.util.enums.XResultCode

/**
 * Stores the category, renaming the old one when oldName is set, and hands its name back as
 * CATEGORY to the screen that opened the form.
 */
suspend fun SaveItemCategoryAction(category: XFormItemCategory, itemCategory: XItemCategory, oldName: String?) {
    category.repository.saveItemCategory(itemCategory, oldName)
    category.setResult(XResultCode.SUCCESS.value, Intent().putExtra("CATEGORY", itemCategory.name))
    category.finish()
}
