/*
 * Reacts to a finished add-category activity: on a success code it takes the category from the
 * returned intent, adds it to the view model's category list, sorts and deduplicates that list,
 * then selects the new category on the item.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

/** Result handler for item category. */
class ItemCategoryResultHandler(private val item: XFormItem) : ((ActivityResult) -> Unit)
{
    override fun invoke(result: ActivityResult)
    {
        // Category was added.
        if (result.resultCode == XResultCode.SUCCESS.value)
        {
            result.data?.let { intent ->
                val category = intent.getStringExtra("CATEGORY")
                // A missing or empty extra leaves everything unchanged.
                if (category?.isNotEmpty() == true)
                {
                    // Add to available categories.
                    item.viewModel.itemCategoriesLiveData.value?.add(category)

                    // Sort them.
                    item.viewModel.itemCategoriesLiveData.value?.let { xCats -> if (xCats.size > 1) xCats.sortWith(ItemCategoryComparator()) }
                    // Assigning a distinct copy republishes the list to observers, so
                    // ["a","b","b"] becomes ["a","b"].
                    item.viewModel.itemCategoriesLiveData.value = item.viewModel.itemCategoriesLiveData.value?.let {
                        it.distinct().toMutableList()
                    } ?: item.viewModel.itemCategoriesLiveData.value

                    item.setItemCategories(category)
                }
            }
        }
    }
}
