/*
 * Lets the user pick a PDF template type and a theme colour, previewing both on screen and saving
 * them into the stored PDF template config. onCreate runs four guarded steps in order: it sets up
 * the app bar, loads the saved choice into the fields and views, attaches listeners, and builds
 * the colour picker. The radio buttons and the picker write templateType and themeColor, and the
 * save button merges those two fields into the config and closes the screen. Each step logs its
 * own exception, so a failure in one step does not stop the later ones.
 */
package `in`.co.cynotix.ui.view

import android.graphics.Color
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityFormTemplatePdfBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.Utils

import org.json.JSONObject

@AndroidEntryPoint
class FormTemplatePDF : Hilt_FormTemplatePDF() {

    lateinit var binding: ActivityFormTemplatePdfBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    val generalVM: GeneralVM by viewModels()

    /**
     * Holds the choice being edited. It is filled from the stored config, changed by the radio and
     * colour listeners, and read only when saving.
     */
    var templateType = ""
    var themeColor = ""
    /**
     * Assigned in the last try block of onCreate. The click listener reads it later, only when the
     * user taps.
     */
    lateinit var colorPickerBuilder: ColorPickerDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormTemplatePdfBinding.inflate(layoutInflater)
        // The orientation is taken from the application object before the content view is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Customise Template"
            bindingAppBarSecondary.toolBarEzoVersion.text = generalVM.buildFooterText(generalVM.preferenceRepo.getUserId(), generalVM.preferenceRepo.getProfileId())
            // Switch to the sales app-bar colour when the active user is not the owner
            if (generalVM.preferenceRepo.getUserIdentifier() != generalVM.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }

            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormTemplatePDF : ", " configureAppBar : ")
        }

        try {
            val customSettingsJSON = generalVM.preferenceRepo.getPdfTemplateConfig()
            templateType = customSettingsJSON.optString("templateType")
            // optString gives an empty string for a missing key, so a config without templateType
            // falls back to the Tally HSN template.
            templateType = templateType.ifEmpty {
                "TALLY_HSN"
            }
            themeColor = customSettingsJSON.optString("themeColor")
            themeColor = themeColor.ifEmpty {
                "#3498DB"
            }
            // Color.parseColor throws on a malformed stored colour. The catch block then logs it
            // and the rest of this step is skipped, so the radio state and label stay unset.
            binding.containerChosenColor.setBackgroundColor(Color.parseColor(themeColor))
            binding.containerTemplate.strokeColor = Color.parseColor(themeColor)
            binding.tvTemplateType.setTextColor(Color.parseColor(themeColor))
            when (templateType) {
                "TALLY_HSN" -> {
                    binding.rbTallyHSN.isChecked = true
                    binding.tvTemplateType.text = "TALLY HSN"
                }

                "MODERN" -> {
                    binding.rbModern.isChecked = true
                    binding.tvTemplateType.text = "MODERN"
                }

                else -> {
                    binding.tvTemplateType.text = ""
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormTemplatePDF : ", " initializeUI : ")
        }

        try {
            // These listeners are attached after the initial isChecked assignments, so loading the
            // saved state does not fire them. Unchecked events are ignored because the newly
            // checked button sets the fields itself.
            binding.rbTallyHSN.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    templateType = "TALLY_HSN"
                    binding.tvTemplateType.text = "TALLY HSN"
                }
            }

            binding.rbModern.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    templateType = "MODERN"
                    binding.tvTemplateType.text = "MODERN"
                }
            }

            binding.containerChooseColor.setOnClickListener {
                colorPickerBuilder.show()
            }

            // The two keys are put into the stored config, so its other keys (theme colours, table
            // columns) stay.
            binding.fabSave.setOnClickListener {
                // If the user changed nothing, the fields still hold the loaded values or the
                // defaults, so saving also writes the defaults into the config.
                val savedCustomSettingsJSON = generalVM.preferenceRepo.getPdfTemplateConfig()
                savedCustomSettingsJSON.put("templateType", templateType)
                savedCustomSettingsJSON.put("themeColor", themeColor)
                generalVM.preferenceRepo.setPdfTemplateConfig(savedCustomSettingsJSON)
                finish()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormTemplatePDF : ", " initializeListeners : ")
        }

        try {
            colorPickerBuilder = ColorPickerDialog
                .Builder(this)
                .setTitle("Pick Theme")
                .setColorShape(ColorShape.SQAURE)
                .setColorListener { color, colorHex ->
                    themeColor = colorHex
                    // The picked colour is applied to the same three views as on load, and
                    // themeColor keeps the hex form so Color.parseColor can read it the next time
                    // the screen opens.
                    binding.containerChosenColor.setBackgroundColor(color)
                    binding.containerTemplate.strokeColor = color
                    binding.tvTemplateType.setTextColor(color)
                }
        } catch (e: Exception) {
            Utils.logError(e, "FormTemplatePDF : ", " initializeColorPicker : ")
        }
    }
}
