/*
 * Holds the ingredient whose stock is being adjusted, null until the screen sets it, and exposes
 * the stock-adjust repository.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.data.repo.IngredientStockAdjustRepo
import `in`.co.cynotix.data.repo.PreferenceRepo

import javax.inject.Inject

@HiltViewModel
class FormIngredientStockVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val ingredientStockAdjustRepo: IngredientStockAdjustRepo
) : BaseViewModel() {

    var ingredient: Ingredient? = null
}
