package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.databinding.ActivityListIngredientBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.IngredientAdapter
import `in`.co.cynotix.ui.viewModel.ListIngredientVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.ResultCode

@AndroidEntryPoint
class ListIngredient : Hilt_ListIngredient(), IngredientAdapter.Listener {

    /**
     * Inflated in onCreate before configureAppBar runs, because configureAppBar reads the app bar
     * from it.
     */
    lateinit var binding: ActivityListIngredientBinding
    /**
     * Created in onCreate before the ingredients observer is registered; both the observer and
     * onSearchData replace its list.
     */
    lateinit var adapter: IngredientAdapter
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    val viewModel: ListIngredientVM by viewModels()

    fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_ingredient_list)
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // When the user id differs from the user identifier, the toolbar gets the sales
            // background colour; otherwise the layout's own colour stays.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }
            // The index selects which action the shared click listener performs
            bindingAppBarSecondary.toolBarBack.setOnClickListener(ListIngredientToolbarClickListener(this, 0))
            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(ListIngredientToolbarClickListener(this, 1))
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE

            // Every keystroke re-runs the filter, so the list follows the search text without a
            // submit step.
            bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
                onSearchData(text.toString())
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListIngredient : ", " configureAppBar : ")
        }
    }

    /**
     * Filters the full list held in viewModel.ingredients, not the adapter's current list, so
     * shortening the query widens the results again. Matching is case-sensitive: "Sug" does not
     * match "sugar". An empty query matches every item, because any string contains "". If the
     * view model has no value yet, the adapter gets an empty list.
     */
    fun onSearchData(query: String) {
        try {
            val ingredients = ArrayList<Ingredient>()
            // The else-if chain adds each ingredient at most once, even when several fields match.
            viewModel.ingredients.value?.forEach { ingredient ->
                if ((ingredient.name ?: "").contains(query)) {
                    ingredients.add(ingredient)
                } else if ((ingredient.category ?: "").contains(query)) {
                    ingredients.add(ingredient)
                } else if ((ingredient.description ?: "").contains(query)) {
                    ingredients.add(ingredient)
                } else if ((ingredient.unit ?: "").contains(query)) {
                    ingredients.add(ingredient)
                }
            }
            adapter.ingredients = ingredients
            // The whole list is replaced, so the adapter redraws every row.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Utils.logError(e, "ListIngredient : ", " onSearchData : ")
        }
    }

    /**
     * ADJUST_QUANTITY opens the stock form. Any other action opens the ingredient form. Both pass
     * the ingredient as JSON under "INGREDIENT".
     */
    override fun onItemAction(action: ClickAction, ingredient: Ingredient) {
        try {
            when (action) {
                ClickAction.ADJUST_QUANTITY -> {
                    val intent = Intent(this, FormIngredientStock::class.java)
                    intent.putExtra("INGREDIENT", ingredient.toJson())
                    activityLauncherForResult.launch(intent) { result: ActivityResult ->
                        if (result.resultCode == ResultCode.SUCCESS.value) {
                            // The list reloads only when the form returns ResultCode.SUCCESS; any
                            // other result leaves the list as it is.
                            viewModel.reloadIngredients()
                        }
                    }
                }
                else -> {
                    val intent = Intent(this, FormIngredient::class.java)
                    intent.putExtra("INGREDIENT", ingredient.toJson())
                    activityLauncherForResult.launch(intent) { result: ActivityResult ->
                        if (result.resultCode == ResultCode.SUCCESS.value) {
                            viewModel.reloadIngredients()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListIngredient : ", " onIngredientClick : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListIngredientBinding.inflate(layoutInflater)
        // The orientation is taken from the application object and set before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // Each setup step has its own try block, so a failure in one step is logged and the later
        // steps still run.
        try {
            binding.vm = viewModel
            // Lets the data-bound layout observe LiveData from the view model.
            binding.lifecycleOwner = this
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "ListIngredient : ", " configureActivity : ")
        }
        try {
            adapter = IngredientAdapter(this, ArrayList(), this)
            binding.adapterIngredient = adapter
        } catch (e: Exception) {
            Utils.logError(e, "ListIngredient : ", " initializeUi : ")
        }
        try {
            // The loading view stays up until the ingredients LiveData first emits. Later
            // emissions, such as after reloadIngredients, also call dismiss.
            uiLoadingView.show()
            viewModel.ingredients.observe(this) { ingredients ->
                adapter.ingredients = ingredients
                adapter.notifyDataSetChanged()
                uiLoadingView.dismiss()
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListIngredient : ", " initializeData : ")
        }
        try {
            // Index 2 sets the shared click listener to the new-ingredient action for the floating
            // button.
            binding.fabNewIngredient.setOnClickListener(ListIngredientToolbarClickListener(this, 2))
        } catch (e: Exception) {
            Utils.logError(e, "ListIngredient : ", " initializeListeners : ")
        }
    }
}
