package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

/**
 * Reloads the ingredient list when the new-ingredient form reports success, as the list's own
 * edit and stock results do.
 */
internal class ListIngredientInitializeListenersCallback(
    private val owner: ListIngredient
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {
            owner.viewModel.reloadIngredients()
        }
    }
}
