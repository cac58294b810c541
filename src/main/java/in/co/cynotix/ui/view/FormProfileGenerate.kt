/*
 * Shows the add-profile form: it inflates the layout, applies the app-wide orientation and styles
 * the secondary app bar. Back and save go to FormProfileGenerateClickListener, told apart by mode.
 * The business-name end icon starts speech input through BaseActivitySpeechClickListener, keyed by
 * that field's integer tag. Speech returns through onSpeechResult, which fills the business name
 * only when that same tag comes back.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormProfileGenerateBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.tagToInteger

@AndroidEntryPoint
class FormProfileGenerate : Hilt_FormProfileGenerate() {

    lateinit var binding: ActivityFormProfileGenerateBinding

    lateinit var appBarSecondaryBinding: LayoutAppBarSecondaryBinding

    val generalVM: GeneralVM by viewModels()

    companion object {
        // Value written as the onboarding flag by GenerateProfileTask once a profile has been
        // created.
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormProfileGenerateBinding.inflate(layoutInflater)
        // Orientation is read from the Ezo application object and set before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(this@FormProfileGenerate.binding.root)

        // Kept in its own try block, so a failure here is logged and the listener wiring below
        // still runs.
        try {
            appBarSecondaryBinding = binding.appBarSecondary
            appBarSecondaryBinding.toolBarHeading.text = "Add Profile/Company"

            appBarSecondaryBinding.toolBarEzoVersion.text = "EZO v37.0"
            // Only when the two stored values differ does the toolbar take the sales app-bar
            // background; otherwise the layout's colour stays.
            if (generalVM.preferenceRepo.getUserIdentifier() != generalVM.preferenceRepo.getUserId()) {
                appBarSecondaryBinding.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }

            // The back button and the save button share one listener class, told apart by mode:
            // 1 here for back, 0 for save.
            appBarSecondaryBinding.toolBarBack.setOnClickListener(
                FormProfileGenerateClickListener(
                    generateForm = this@FormProfileGenerate,
                    mode = 1
                )
            )
        } catch (exException: Exception) {
            Utils.logError(
                exException,
                "FormProfileGenerate : ",
                " configureAppBar : "
            )
        }

        try {
            // If the tag yields no integer, let is skipped and the end icon gets no speech
            // listener; otherwise that integer is the position the result is matched against.
            this@FormProfileGenerate.binding.tilBusinessName.tagToInteger()?.let {
                binding.tilBusinessName.setEndIconOnClickListener(
                    BaseActivitySpeechClickListener(
                        activity = this@FormProfileGenerate,
                        position = it,
                        mode = 8
                    )
                )
            }

            binding.fabSave.setOnClickListener(
                FormProfileGenerateClickListener(
                    generateForm = this@FormProfileGenerate,
                    mode = 0
                )
            )
        } catch (exException: Exception) {
            Utils.logError(
                exException,
                "FormProfileGenerate : ",
                " initializeListeners : "
            )
        }
    }

    override fun onSpeechResult(tag: Int, text: String?) {
        try {
            binding.tilBusinessName.tagToInteger()?.let {
                // Results carrying any other tag are ignored, so only speech started from this
                // field's icon writes into it.
                if (tag == it) {
                    binding.etBusinessName.setText(text)
                }
            }
        } catch (exException: Exception) {
            Utils.logError(
                exException,
                "FormProfileGenerate : ",
                " onRecognizedSpeech : "
            )
        }
    }
}
