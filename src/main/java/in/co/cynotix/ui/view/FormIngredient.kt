/*
 * Activity screen for entering or editing an ingredient: it fills the form from an optional
 * "INGREDIENT" JSON extra and hands the saved ingredient back as JSON. onCreate binds the view
 * model, then builds the unit and category drop-downs from view-model data, each sorted, with an
 * "add" entry put first. Choosing from these lists can open the unit or category form through
 * activityLauncherForResult, and that form's result is written back into the view-model data. The
 * save button runs the view model's save in lifecycleScope and finishes with a result only when an
 * ingredient comes back.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.databinding.ActivityFormIngredientBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormIngredientVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemUnit
import `in`.co.cynotix.util.enumeration.ResultCode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormIngredient : Hilt_FormIngredient() {
    companion object {
        /**
         * Index where the "add unit" and "add category" entries are inserted, after sorting, so
         * they always sit at the top of each list.
         */
        private const val DEFAULT_CODE = 0
    }
    private val viewModel: FormIngredientVM by viewModels()
    lateinit var binding: ActivityFormIngredientBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormIngredientBinding.inflate(layoutInflater)
        // The orientation comes from the application object, which must be Ezo for this cast to
        // succeed.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // When the extra is absent the form starts empty; when it is present but fromJson
            // returns null, the form also stays empty.
            val ingredientJson = intent.getStringExtra("INGREDIENT")
            ingredientJson?.let {
                val ingredient = Ingredient().fromJson(ingredientJson)
                ingredient?.let { viewModel.updateIngredientUi(ingredient) }
            }

            configureAppBar()
        } catch (exception: Exception) {
            Utils.logError(exception, "FormIngredient :  ", " configureActivity : ")
        }

        try {
            viewModel.fetchUnits().observe(this) { itemUnits ->
                val listUnit = mutableListOf<String>()
                // Built-in ItemUnit display texts come first, then the fetched units; duplicates
                // between them are not removed here. For example, built-in B and A plus fetched C
                // sort to A, B, C, and the add entry then makes it add, A, B, C.
                listUnit.addAll(ItemUnit.values().map { it.displayText })
                listUnit.addAll(itemUnits)
                if (listUnit.size > 1) listUnit.sortBy { it }
                listUnit.add(DEFAULT_CODE, getString(R.string.str_add_unit))
                val adapterUnit = ArrayAdapter(this, R.layout.view_spinner, listUnit)
                binding.adapterUnit = adapterUnit
            }
            viewModel.fetchCategories()
            viewModel.categoriesData.observe(this) { categories ->
                categories?.let {
                    // The emitted list itself is sorted and gets the add entry inserted; no copy
                    // is made.
                    if (categories.size > 1) categories.sortBy { it }
                    categories.add(DEFAULT_CODE, getString(R.string.str_add_category))
                    val adapterCategory = ArrayAdapter(this, R.layout.view_spinner, categories)
                    binding.adapterCategory = adapterCategory
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormIngredient :  ", " initializeData : ")
        }

        try {
            binding.etIngredientUnit.onItemClickListener =
                (AdapterView.OnItemClickListener { _, _, position, _ ->
                    try {
                        if (viewModel.isValidUnitSelection(position))
                            // A pick that passes the check opens the category drop-down next; any
                            // other pick opens the add-unit form.
                            binding.etIngredientCategory.showDropDown() else launchAddUnit { result ->
                            // Add the returned unit, drop duplicates and select it
                            if (result.resultCode == ResultCode.SUCCESS.value) {
                                result.data?.getStringExtra("NAME")?.let {
                                    if (it.isNotEmpty()) {
                                        // The unit is appended to the current list, and then a
                                        // deduplicated copy is assigned back, so a unit name that
                                        // already exists appears only once.
                                        viewModel.unitsData.value?.add(it)
                                        viewModel.unitsData.value =
                                            viewModel.unitsData.value?.distinct()?.toMutableList()
                                        // postValue selects the new unit.
                                        viewModel.unitData.postValue(it)
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        Utils.logError(ex, this::class.java.simpleName, "onItemClickListener{onUnitSelection}")
                    }
                })
            binding.etIngredientCategory.onItemClickListener =
                (AdapterView.OnItemClickListener { _, _, position, _ ->
                    try {
                        viewModel.isValidCategorySelection(position)
                            .run {
                                // The category form is launched only when the check returns true;
                                // otherwise the click does nothing.
                                if (this) launchCategory { result ->
                                    // Select the returned category, or reload the list when none came back
                                    if (result.resultCode == ResultCode.SUCCESS.value) {
                                        // A success result without a "CATEGORY" extra reloads the
                                        // category list instead of selecting a value.
                                        result.data?.getStringExtra("CATEGORY")?.let {
                                            viewModel.categoryData.postValue(it)
                                        } ?: viewModel.fetchCategories()
                                    }
                                }
                            }
                    } catch (ex: Exception) {
                        Utils.logError(ex, this::class.java.simpleName, "onItemClickListener{onCategorySelection}")
                    }
                })
            // The save is a suspend call, so it runs in lifecycleScope and is tied to this
            // activity's lifecycle.
            binding.fabSave.setOnClickListener { lifecycleScope.launch { saveOrUpdateIngredient() } }
        } catch (exception: Exception) {
            Utils.logError(exception, "FormIngredient :  ", " initializeListeners : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_ingredient_new)
            // The footer text is built from the stored user and profile ids.
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar is recoloured when the stored user id differs from the stored user
            // identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier())
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            bindingAppBarSecondary.toolBarBack.setOnClickListener { onBackPressed() }
        } catch (e: Exception) {
            Utils.logError(e, "FormIngredient :  ", " configureAppBar : ")
        }
    }

    /**
     * Both launchers use the shared activityLauncherForResult and pass their own callback for each
     * launch.
     */
    private fun launchAddUnit(onResult: (ActivityResult) -> Unit) =
        activityLauncherForResult.launch(Intent(this, FormItemUnit::class.java), onResult)

    private fun launchCategory(onResult: (ActivityResult) -> Unit) =
        activityLauncherForResult.launch(Intent(this, FormIngredientCategory::class.java), onResult)

    private suspend fun saveOrUpdateIngredient() {
        try {
            val ingredient = viewModel.saveOrUpdateIngredient()
            // A null result from the view model keeps the screen open and shows "Failed"; a
            // non-null result returns it under the same "INGREDIENT" key used for input.
            ingredient?.let {
                setResult(ResultCode.SUCCESS.value, Intent().putExtra("INGREDIENT", ingredient.toJson()))
                finish()
            } ?: showToast(this@FormIngredient, "Failed")
        } catch (exception: Exception) {
            Utils.logError(exception, "FormIngredient :  ", " saveOrUpdateIngredient : ")
        }
    }
}
