/*
 * Holds the ingredient form's field values as LiveData and turns them into an Ingredient that is
 * saved or updated through the ingredient repository. Category and unit lists for the dropdowns
 * are loaded from the current profile and the unit repository. Calling updateIngredientUi first
 * marks an existing ingredient as being edited and fills the fields; saveOrUpdateIngredient then
 * edits that object, and otherwise builds a new one. Save and update errors are logged and
 * reported as a null result rather than thrown.
 */
package `in`.co.cynotix.ui.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.data.repo.IngredientRepo
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FormIngredientVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo,
    private val itemUnitRepo: ItemUnitRepo,
    private val ingredientRepo: IngredientRepo
) : BaseViewModel() {

    /**
     * Set only by updateIngredientUi; while it is null, saveOrUpdateIngredient builds a new
     * Ingredient.
     */
    private var editingIngredient: Ingredient? = null
    private val currentUser = preferenceRepo.getUserIdentifier()
    /**
     * Read once when the ViewModel is created; every fetchCategories call looks up this same
     * profile id.
     */
    private val profileId = preferenceRepo.getProfileId()

    /**
     * Form fields; minStockData holds text and is parsed to a number only when saving or updating.
     */
    val nameData = MutableLiveData<String>()
    val unitData = MutableLiveData<String>()
    val categoryData = MutableLiveData<String>()
    val minStockData = MutableLiveData<String>()
    val descriptionData = MutableLiveData<String>()
    val categoriesData = MutableLiveData<MutableList<String>>()
    val unitsData = MutableLiveData<MutableList<String>>()

    fun fetchCategories() {
        viewModelScope.launch {
            try {
                val list = profileRepo.findProfile(profileId)
                list?.let {
                    // A profile that is not found leaves categoriesData unchanged.
                    categoriesData.postValue(it.ingredientCategories.toMutableList())
                }
            } catch (e: CancellationException) {

            } catch (e: Exception) {
                Utils.logError(e, "FormIngredientVM : ", " fetchCategories : ")
            }
        } // end of viewModelScope
    }

    fun fetchUnits(): MutableLiveData<MutableList<String>> {
        // Runs on the IO dispatcher and returns unitsData at once, before the list is filled;
        // observers receive the list when postValue delivers it.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = mutableListOf<String>()
                val units = itemUnitRepo.getAllByProfile()
                // Units with a null name are skipped, and a null result posts an empty list,
                // replacing any earlier units.
                units?.forEach { item ->
                    item.name?.let { list.add(it) }
                }
                unitsData.postValue(list)
            } catch (e: CancellationException) {

            } catch (e: Exception) {
                Utils.logError(e, "FormIngredientVM : ", " fetchUnits : ")
            }
        } // end of viewModelScope

        return unitsData
    }

    suspend fun saveIngredient(): Ingredient? {
        return try {
            val ingredient = Ingredient()
            ingredient.name = nameData.value
            // An empty or null category leaves the new Ingredient's category at its default.
            if(!TextUtils.isEmpty(categoryData.value)) {
                ingredient.category = categoryData.value
            }
            ingredient.unit = unitData.value
            // Text that is not a number, such as "abc" or "", stores null; "2.5" stores 2.5.
            ingredient.minStock = minStockData.value?.toDoubleOrNull()
            ingredient.description = descriptionData.value
            // The repository's result is returned; any exception is logged and the method returns
            // null instead.
            ingredientRepo.save(ingredient)
        } catch (e: Exception) {
            Utils.logError(e, "FormIngredientVM : ", " saveIngredient : ")
            null
        }
    }

    suspend fun saveOrUpdateIngredient(): Ingredient? {
        return if (editingIngredient != null) {
            // updateIngredient returns null only when it catches an exception, and in that case
            // the form is saved as a new ingredient.
            updateIngredient() ?: saveIngredient()
        } else {
            saveIngredient()
        }
    }

    suspend fun updateIngredient(): Ingredient? {
        return try {
            // apply returns the edited object itself, not the value of ingredientRepo.update, so a
            // successful call returns editingIngredient.
            editingIngredient?.apply {
                name = nameData.value
                // A blank category keeps the category the ingredient already had.
                if(!TextUtils.isEmpty(categoryData.value)) {
                    category = categoryData.value
                }
                unit = unitData.value
                minStock = minStockData.value?.toDoubleOrNull()
                description = descriptionData.value
                ingredientRepo.update(this)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormIngredientVM : ", " saveIngredient : ")
            null
        }
    }

    /** Position 0 of the unit dropdown is the add-unit prompt; any other position is a unit. */
    fun isValidUnitSelection(position: Int): Boolean = position != 0

    /** True for the add-category prompt at position 0, which opens the category screen. */
    fun isValidCategorySelection(position: Int): Boolean = position == 0

    /**
     * Null fields post nothing, so their LiveData keeps any value it already held; posted values
     * reach observers later on the main thread.
     */
    fun updateIngredientUi(ingredient: Ingredient) {
        try {
            editingIngredient = ingredient
            ingredient.name?.let { nameData.postValue(it) }
            ingredient.unit?.let { unitData.postValue(it) }
            ingredient.category?.let {
                categoryData.postValue(it)
            }
            // A minStock of 2.0 is shown as "2.0".
            ingredient.minStock?.let { minStockData.postValue(it.toString()) }
            ingredient.description?.let { descriptionData.postValue(it) }
        } catch (e: Exception) {
            Utils.logError(e, "FormIngredientVM : ", " updateIngredientUi : ")
        }
    }

}
