/*
 * Handles the secondary unit screen's result. On success with a non-empty NAME extra, it adds the
 * name to the shared unit list, removes duplicates and posts the name to secondaryUnitAdded.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

internal class SecondUnitResultCallback(private val formItem: FormItem) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value)
            result.data?.let {
                it.getStringExtra("NAME")?.let { name ->
                    if(name.isNotEmpty()) {
                        val unitNames = formItem.viewModel.unitNames.value as MutableList<String>?
                        unitNames?.add(name)
                        // Assigning a distinct copy removes a duplicate the add may have made and
                        // notifies unit observers, e.g. [kg, g] plus g gives [kg, g]. A null list
                        // stays null.
                        formItem.viewModel.unitNames.value = formItem.viewModel.unitNames.value?.distinct()?.toMutableList() ?: formItem.viewModel.unitNames.value
                        formItem.viewModel.secondaryUnitAdded.postValue(name)
                    }
                }
            }
    }

}
