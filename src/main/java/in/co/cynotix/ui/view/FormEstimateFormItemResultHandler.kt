/*
 * Handles the return from the item form: it always clears the search bar, and refetches the view
 * model's items only on a success code.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

class FormEstimateFormItemResultHandler(private val formEstimate: FormEstimate) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        formEstimate.clearSearchBar()
        // Check for the resultCode and fetch data
        if (result.resultCode == ResultCode.SUCCESS.value) {
            formEstimate.formEstimateVM.fetchItems()
        }
    }
}
