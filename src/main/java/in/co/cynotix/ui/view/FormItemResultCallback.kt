/*
 * Clears the purchase form's search bar after every item form result, and reloads the items only
 * when the result reports success.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

/**
 * Activity result callback for FormItem returns.
 */
class FormItemResultCallback(private val purchase: FormPurchase) {

    operator fun invoke(result: ActivityResult) {
        purchase.clearSearchBar()
        if (result.resultCode == ResultCode.SUCCESS.value) {
            purchase.viewModel.fetchItems()
        }
    }
}
