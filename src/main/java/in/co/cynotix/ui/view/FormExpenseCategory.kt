/*
 * Activity with a form where the user enters an expense category name, by typing or by speech, and
 * hands it back to the caller. onCreate inflates the binding and applies the application's
 * orientation setting. It binds the view model, copies the "CATEGORY" extra into it, sets up the
 * app bar and attaches listeners. A speech result whose request code matches the name field's tag
 * is posted into the view model's LiveData. Saving looks the trimmed name up through the profile
 * repository and, on a match, returns it under "NAME" with a SUCCESS result code.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormExpenseCategoryBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormExpenseCategoryVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.tagToInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormExpenseCategory : Hilt_FormExpenseCategory() {

    private val viewModel: FormExpenseCategoryVM by viewModels()

    lateinit var binding: ActivityFormExpenseCategoryBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    /**
     * Only a request code equal to the name field's integer tag is accepted, and postValue lets
     * this be called off the main thread.
     */
    override fun onSpeechResult(requestCode: Int, text: String?) {
        try {
            if (requestCode == binding.tilExpenseCategoryName.tagToInteger()) {
                viewModel.categoryLiveData.postValue(text)
            }
        } catch (e : Exception) {
            Utils.logError(e, "FormExpenseCategory :  ", " onRecognizedSpeech : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormExpenseCategoryBinding.inflate(layoutInflater)

        // The orientation is set from the application object before any content is shown.
        val appSettings = (application as Ezo)
        requestedOrientation = appSettings.screenOrientation

        setContentView(binding.root)

        configureActivity()
        initializeListeners()
    }

    private fun configureActivity(){
        try {
            binding.vm = viewModel
            // With a lifecycle owner set, LiveData bound in the layout updates the views while the
            // activity is active.
            binding.lifecycleOwner = this
            // A missing extra becomes an empty string, so categoryName is never null.
            val category = intent.getStringExtra("CATEGORY") ?: ""
            viewModel.categoryName = category
            // configureAppBar reads categoryName, so it must run after the assignment above.
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseCategory :  ", " configureActivity : ")
        }

    }

    private fun initializeListeners() {
        try {
            // If the tag yields no integer, no speech listener is set and the end icon does
            // nothing.
            binding.tilExpenseCategoryName.tagToInteger()?.let { tag ->
                binding.tilExpenseCategoryName.setEndIconOnClickListener {
                    startSpeechRecognizer(tag)
                }
            }
            binding.fabSave.setOnClickListener {
                // saveCategory runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                lifecycleScope.launch {
                    saveCategory()
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseCategory :  ", " initializeListeners : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text =
                if (viewModel.categoryName != "") "New Expense Category"
                else "Edit Expense Category"
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // When the user id differs from the user identifier, the toolbar gets the sales
            // background colour.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }
            //listeners
            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity closes.
                onBackPressedDispatcher.onBackPressed()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseCategory :  ", " configureAppBar : ")
        }
    }

    private fun saveCategory() {
        // Input that is empty after trimming never reaches the repository and only shows a prompt.
        if (binding.etExpenseCategoryName.getTrimmedText().length > 0) {
            try {
                viewModel.expenseCategoryId = binding.etExpenseCategoryName.getTrimmedText()
                viewModel.expenseCategoryId?.let { expenseCategoryName ->
                    val isSaved = viewModel.profileRepo.findByCategory(expenseCategoryName) != null
                    if (isSaved) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("NAME", expenseCategoryName)
                        // The caller receives the SUCCESS code with the trimmed name under "NAME".
                        setResult(ResultCode.SUCCESS.value, resultIntent)
                        finish()
                    } else {
                        showToast("Please check if this category is already available!")
                    }
                } ?: showToast("Something went wrong! Please try again.")
            } catch (e: Exception) {
                Utils.logError(e, "FormExpenseCategory :  ", " saveCategory : ")
            }
        } else {
            showToast("Please enter Category to continue.")
        }
    }

    private suspend fun deleteItem() {
        delay(500L)
        finish()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
