/*
 * Handles the primary unit screen's result. On success with a non-empty NAME extra, it adds the
 * name to the unit list it shares with the secondary unit callback, removes duplicates and posts
 * the name to unitAdded.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

internal class UnitResultCallback(private val formItem: FormItem) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value)
            result.data?.let {
                it.getStringExtra("NAME")?.let { name ->
                    if(name.isNotEmpty()) {
                        val unitNames = formItem.viewModel.unitNames.value as MutableList<String>?
                        unitNames?.add(name)
                        // Reassigning a distinct copy drops any duplicate from the add and
                        // notifies observers, e.g. [kg, g] plus kg gives [kg, g]. A null list
                        // stays null.
                        formItem.viewModel.unitNames.value = formItem.viewModel.unitNames.value?.distinct()?.toMutableList() ?: formItem.viewModel.unitNames.value
                        formItem.viewModel.unitAdded.postValue(name)
                    }
                }
            }
    }

}
