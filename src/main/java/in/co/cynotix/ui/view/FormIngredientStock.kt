/*
 * Activity screen that lets the user raise or lower the stock of one ingredient. onCreate parses
 * the ingredient from the "INGREDIENT" intent extra into the view model, then sets up the app bar,
 * fills the labels, wires the listeners and focuses the quantity field. The two radio buttons and
 * the quantity field each recompute a preview of the resulting stock. The save button launches a
 * coroutine that stores an IngredientStockAdjust with a signed quantity and closes the screen with
 * a success result. Each step catches its own exceptions and logs them through Utils.logError.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Ingredient
import `in`.co.cynotix.data.model.IngredientStockAdjust
import `in`.co.cynotix.databinding.ActivityFormIngredientStockBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormIngredientStockVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readDoubleFromInput
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormIngredientStock : Hilt_FormIngredientStock() {
    /**
     * Holds the ingredient parsed in onCreate, which every later method reads, plus the
     * repositories used for saving and for the app bar.
     */
    val viewModel: FormIngredientStockVM by viewModels()
    /**
     * Assigned in onCreate before any other method touches it.
     */
    lateinit var binding: ActivityFormIngredientStockBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    /**
     * Validates the quantity, gives it a sign from the selected radio button and saves it as a
     * stock adjustment.
     */
    private suspend fun saveItemStockAdjust() {
        try {
            // An empty or whitespace-only field has trimmed length 0, which is not above
            // DEFAULT_INDEX, so the user is asked for a quantity instead.
            if (binding.etQuantity.getTrimmedText().length>DEFAULT_INDEX) {
                try {
                    var quantity = binding.etQuantity.readDoubleFromInput()
                    if(binding.rbDecrease.isChecked){
                        // Subtracting twice the value negates it, so 5 becomes 5 - 10 = -5 and a
                        // reduction is stored as a negative quantity.
                        quantity-=(2*quantity)
                    }
                    val stockAdjust = IngredientStockAdjust()
                    stockAdjust.linkedIngredientUUID = viewModel.ingredient?._localUUID
                    stockAdjust.quantity = quantity
                    stockAdjust.unit = viewModel.ingredient?.unit
                    stockAdjust.note = binding.etNote.getTrimmedText()
                    val savedStockAdjust = viewModel.ingredientStockAdjustRepo.save(stockAdjust)
                    // A null result from the repository counts as a failed save, so the screen
                    // stays open and the user can retry.
                    if (savedStockAdjust != null) {
                        // The SUCCESS result code tells the calling screen that a stock change was
                        // stored.
                        setResult(ResultCode.SUCCESS.value, Intent())
                        finish()
                    } else {
                        showToast("Failed to Save")
                    }
                } catch (e: Exception) {
                    Utils.logError(e,
                        tag = "FormIngredientStock : ",
                        message = " saveItemStockAdjust : ")
                }
            } else {
                showToast(getString(R.string.str_message_please_enter_quantity_to_adjust))
            }
        } catch (e: Exception) {
            Utils.logError(e,
                tag = "FormIngredientStock : ",
                message = " saveItemStockAdjust : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text =
                getString(R.string.str_modify_ingredient_stock)
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar gets the sales background colour only when the stored user id differs
            // from the stored user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background))
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
            Utils.logError(e, tag = "FormIngredientStock : ", message = " configureAppBar : ")
        }
    }

    private fun initializeListeners() {
        try {
            // This listener, the rbDecrease listener and the text watcher share one formula. With
            // stock 10.0 and quantity 3, Add shows 13.0 and Reduce shows 7.0. A missing ingredient
            // or stock counts as 0.0.
            binding.rbIncrease.setOnCheckedChangeListener { _, _ ->
                var newStock: Double
                if (binding.rbIncrease.isChecked) {
                    newStock = (viewModel.ingredient?.stock ?: 0.0) + binding.etQuantity.readDoubleFromInput()
                } else {
                    newStock = (viewModel.ingredient?.stock ?: 0.0) - binding.etQuantity.readDoubleFromInput()
                }
                binding.tvItemNewStock.text="Stock After ${if(binding.rbIncrease.isChecked) "Add" else "Reduce"} : $newStock"
            }
            // A listener sits on both radio buttons, so the preview refreshes whichever button
            // reports the change.
            binding.rbDecrease.setOnCheckedChangeListener { _, _ ->
                var newStock: Double
                if (binding.rbIncrease.isChecked) {
                    newStock = (viewModel.ingredient?.stock ?: 0.0) + binding.etQuantity.readDoubleFromInput()
                } else {
                    newStock = (viewModel.ingredient?.stock ?: 0.0) - binding.etQuantity.readDoubleFromInput()
                }
                binding.tvItemNewStock.text="Stock After ${if(binding.rbIncrease.isChecked) "Add" else "Reduce"} : $newStock"
            }
            // Refreshes the preview on every keystroke so it follows the typed quantity.
            binding.etQuantity.doOnTextChanged { _, _, _, _ ->
                var newStock: Double
                if (binding.rbIncrease.isChecked) {
                    newStock =
                        (viewModel.ingredient?.stock ?: 0.0) + binding.etQuantity.readDoubleFromInput()
                } else {
                    newStock =
                        (viewModel.ingredient?.stock ?: 0.0) - binding.etQuantity.readDoubleFromInput()
                }
                binding.tvItemNewStock.text="Stock After ${if(binding.rbIncrease.isChecked) "Add" else "Reduce"} : $newStock"
            }
            binding.fabSave.setOnClickListener {
                // lifecycleScope cancels the save coroutine if the activity is destroyed first.
                lifecycleScope.launch {
                    saveItemStockAdjust()
                }
            }
        } catch (e: Exception) {
            Utils.logError(e,
                tag = "FormIngredientStock : ",
                message = " initializeListeners : ")
        }
    }

    private fun initializeUI() {
        try {
            // A missing name shows as an empty string. The category label is set only when a
            // category exists.
            binding.tvName.text = "Name : ${viewModel.ingredient?.name ?: ""}"
            viewModel.ingredient?.category?.let {
                binding.tvCategory.text =
                    "Category : $it"
            }
            binding.tvCurrentStock.text="Current Stock : ${viewModel.ingredient?.stock ?: 0.0}"
        } catch (e: Exception) {
            Utils.logError(e, tag = "FormIngredientStock : ", message = " initializeUI : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormIngredientStockBinding.inflate(layoutInflater)
        // Applies the screen orientation stored on the application object.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            val ingredientJsonString = intent.getStringExtra("INGREDIENT")
            // With a missing or blank extra, parsing is skipped and the null check below decides
            // whether the screen stays open.
            if (!ingredientJsonString.isNullOrBlank()) {
                viewModel.ingredient = Ingredient().fromJson(ingredientJsonString)
            }
            if (viewModel.ingredient == null) {
                // finish() only schedules the close, so the rest of onCreate still runs.
                // Ingredient reads below use ?. for this reason.
                showToast("Something went wrong!")
                finish()
            }
            configureAppBar()
        } catch (e: java.lang.Exception) {
            Utils.logError(e,
                tag = "FormIngredientStock : ",
                message = " configureActivity : ")
        }
        // Kept as a separate try block so the labels and listeners are still set up if the app bar
        // setup throws.
        try {
            initializeUI()
            initializeListeners()
            //focus and open keyboard
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The quantity field takes focus first so the soft keyboard has a target when it is
            // requested.
            binding.etQuantity.requestFocus()
            imm.showSoftInput(
                binding.etQuantity,
                InputMethodManager.SHOW_IMPLICIT
            )
        } catch (e: java.lang.Exception) {
            Utils.logError(e,
                tag = "FormIngredientStock : ",
                message = " initializeComponents : ")
        }
    }

    companion object {
        /**
         * Minimum trimmed length the quantity text must exceed before a save is attempted.
         */
        private const val DEFAULT_INDEX: Int = 0
    }
}
