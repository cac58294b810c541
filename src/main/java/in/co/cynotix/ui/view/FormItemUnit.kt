/*
 * Activity screen where the user enters one item unit name, by typing or by speech, and saves it
 * through the view model's repository. onCreate inflates the binding, sets the screen orientation
 * from the application, sets up the secondary app bar, and wires the speech end icon and the save
 * button. Speech results come back through onSpeechResult and fill the text field. Saving builds a
 * new ItemUnit, stores it, returns its name to the caller and closes the screen.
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
import `in`.co.cynotix.data.model.ItemUnit
import `in`.co.cynotix.databinding.ActivityFormItemUnitBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormItemUnitVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ResultCode
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.tagToInteger
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormItemUnit : Hilt_FormItemUnit() {

    /**
     * Only a result whose tag equals the unit input layout's tag replaces the unit text, so
     * results for any other tag are ignored. Errors are logged and not rethrown.
     */
    override fun onSpeechResult(tag: Int, text: String?) {
        try {
            val ilItemUnitTag = binding.tilItemUnit.tagToInteger()

            if (ilItemUnitTag != null && tag == ilItemUnitTag) {
                binding.etItemUnit.setText(text)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "FormItemUnit :  ", " onRecognizedSpeech : ")
        }
    }

    lateinit var binding: ActivityFormItemUnitBinding

    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    val viewModel: FormItemUnitVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormItemUnitBinding.inflate(layoutInflater)
        // The orientation comes from the application object, so every screen that reads it shares
        // one setting.
        requestedOrientation = (application as Ezo).screenOrientation

        setContentView(binding.root)

        // Giving the layout the view model and this activity as lifecycle owner lets its bindings
        // follow the activity's lifecycle.
        binding.vm = viewModel
        binding.lifecycleOwner = this

        try {

            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "New Item Unit"

            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // Accounts other than the owner get the sales app bar colour
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier())
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )

            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                finish()
            }

        } catch (ex: Exception) {
            Utils.logError(ex, "FormItemUnit :  ", " configureAppBar : ")
        }

        try {
            // The mic listener is attached only when the layout's tag converts to an integer.
            // onSpeechResult later compares against that same integer.
            binding.tilItemUnit.tagToInteger()?.let { tag ->
                binding.tilItemUnit.setEndIconOnClickListener {
                    startSpeechRecognizer(tag)
                }
            }

            binding.fabSave.setOnClickListener {
                lifecycleScope.launch {
                    saveItemUnit()
                }
            }

        } catch (ex: Exception) {
            Utils.logError(ex, "FormItemUnit :  ", " initializeListeners : ")
        }
    }

    private fun saveItemUnit() {
        // Trimming means input made only of spaces counts as empty and gets the "enter Unit"
        // toast.
        val unit = binding.etItemUnit.getTrimmedText()

        if (unit.isNotEmpty()) {
            try {
                val errorMessage = "Something went wrong! Please try again."
                var validationPassed = false

                // A fresh ItemUnit is built on each save, so this screen only creates units and
                // never edits one.
                viewModel.itemUnit = ItemUnit()

                viewModel.itemUnit?.name = unit

                viewModel.itemUnit?.let {
                    viewModel.itemUnitRepo.save(it)

                    val returnIntent = Intent()
                    // The caller reads the saved name under "NAME". It gets an empty string when
                    // the name is null.
                    returnIntent.putExtra("NAME", it.name ?: "")
                    setResult(ResultCode.SUCCESS.value, returnIntent)
                    finish()

                    validationPassed = true
                }

                // The flag is still false only if the let block above did not run, and then the
                // generic error toast is shown.
                if (!validationPassed) {
                    showToast(errorMessage)
                }
            } catch (ex: Exception) {
                Utils.logError(ex, "FormItemUnit :  ", " saveItemUnit : ")
            }
        } else /*Item Unit Not Entered*/
            showToast("Please enter Unit to continue.")
    }

    companion object {
        const val NO_RESULT_CODE = 0
    }
}
