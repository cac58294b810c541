/*
 * Handles the two buttons of the item category form. Kind 0 closes the screen. Any other kind
 * saves the typed name: it creates an XItemCategory when the form holds none, fills in the
 * creator, time, profile and user from the repository, and launches SaveItemCategoryAction in the
 * form's coroutine scope with the earlier name.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.util.toLongSafe
import kotlinx.coroutines.launch

class XFormItemCategoryClickListener(val category: XFormItemCategory, val kind: Int):View.OnClickListener {

    override fun onClick(view: View?) {

        when (kind) {
            0 -> {
                category.finish()
            }
            else -> {
                val binding = category.binding

                val nameCount = binding.etItemCategoryName.text.toString().length
                // An empty name does nothing and gives no message.
                if (nameCount > 0){
                    if (category.itemCategory == null){
                        category.itemCategory = XItemCategory()
                    }
                    val category1: XItemCategory? = category.itemCategory
                    category1?.let {
                        // The name is read before it is overwritten, so the save action gets both
                        // the old value and the new one.
                        val oldCategory: String? = it.name
                        it.createdByUid = category.repository.getActiveUserId()
                        // createdStamp is reset on every save, including edits to an existing
                        // category.
                        it.createdStamp = System.currentTimeMillis()
                        it.name = binding.etItemCategoryName.text.toString()
                        it.profileId = category.repository.getActiveProfileId().toLongSafe()
                        it.uid = category.repository.getActiveUserId().toLongSafe()
                        // An existing position is kept. A new category starts at 0.
                        it.savedPosition = it.savedPosition ?: 0
                        category.launch { SaveItemCategoryAction(category, it, oldCategory)}
                    }
                }
            }
        }
    }
}
