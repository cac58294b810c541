/*
 * Runs the screen for entering a new ingredient category. onCreate inflates the data-bound layout,
 * sets the screen orientation from the Ezo application object, and hands the view model to the
 * layout. It then passes the "ID" extra to the view model and sets up the secondary app bar. The
 * save button and the app bar back button share one click listener class, told apart by the codes
 * 0 and 1.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormIngredientCategoryBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormIngredientCategoryVM
import `in`.co.cynotix.util.Utils

@AndroidEntryPoint
class FormIngredientCategory : Hilt_FormIngredientCategory() {

    companion object {
        const val DEFAULT_CODE = 0
    }
    val viewModel: FormIngredientCategoryVM by viewModels()
    /**
     * Assigned at the start of onCreate, so configureAppBar must only run after that point or it
     * throws on an uninitialised property.
     */
    lateinit var binding: ActivityFormIngredientCategoryBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormIngredientCategoryBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // If the "ID" extra is missing, the view model gets an empty string rather than null.
            viewModel.id = intent.getStringExtra("ID") ?: ""
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "FormIngredientCategory:", " configureActivity : ")
        }
        binding.fabSave.setOnClickListener(FormIngredientCategoryClickListener(this, 0))
    }

    // ---------------------------------------------------------------------------- CONFIGURATION

    fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_ingredient_category_new)
            // Footer text comes from the stored user id and profile id.
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // A user other than the owner gets the sales colour on the app bar
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            // Code 1 marks the back button, while code 0 marks the save button in onCreate.
            bindingAppBarSecondary.toolBarBack.setOnClickListener(FormIngredientCategoryClickListener(this, 1))
        } catch (e: Exception) {
            Utils.logError(e, "FormIngredientCategory:", " configureAppBar : ")
        }
    }
}
