/*
 * Holds the screen's ingredient list. It fetches the list again on creation and on every
 * reloadIngredients call, and each result replaces the last one posted.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.data.repo.IngredientRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class ListIngredientVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val ingredientRepo: IngredientRepo,
) : BaseViewModel() {

    val ingredients = MutableLiveData<List<Ingredient>>()

    init {
        // Loading starts as soon as the view model is created, so observers get a list without
        // calling reload first.
        reloadIngredients()
    }

    /** Ingredients live on the server only: each load pulls the profile's list again. */
    fun reloadIngredients() {
        // Each call starts its own coroutine, so two calls close together may post their results
        // in either order.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null result is posted as an empty list. On an exception nothing is posted, and
                // the previous list stays.
                ingredients.postValue(ingredientRepo.pullAllIngredients() ?: ArrayList())
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ListIngredientVM : ", " reloadIngredients : ")
            }
        }
    }
}
