/*
 * Handles the category screen's result. On success with a non-empty NAME extra, it adds the name
 * to the view model's category list, removes duplicates and posts the name to categoryAdded.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

internal class CategoryResultCallback(private val formItem: FormItem) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value)
            result.data?.let {
                it.getStringExtra("NAME")?.let { name ->
                    if(name.isNotEmpty()) {
                        val categoryNames = formItem.viewModel.categoryNames.value as MutableList<String>?
                        categoryNames?.add(name)
                        // Assigning a distinct copy removes a duplicate the add may have made and
                        // notifies observers, e.g. [A, B] plus B gives [A, B]. A null list stays
                        // null.
                        formItem.viewModel.categoryNames.value = formItem.viewModel.categoryNames.value?.distinct()?.toMutableList() ?: formItem.viewModel.categoryNames.value
                        formItem.viewModel.categoryAdded.postValue(name)
                    }
                }
            }
    }

}
