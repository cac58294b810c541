/*
 * Sets up a screen for customising a PDF template. It reads the template type and theme colour
 * from the repository's template config and tints three views with that colour. It also checks the
 * radio button that matches the stored type, then attaches listeners that each receive this
 * activity and an integer code. The colour picker's callback rewrites themeColor and re-tints the
 * same three views, so the field always holds the colour currently shown.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXFormTemplatePdfBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XAccessType

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XFormTemplatePDF : Hilt_XFormTemplatePDF() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Assigned to this activity in onCreate, before any listener is created.
     */
    lateinit var context: XFormTemplatePDF
    lateinit var binding: ActivityXFormTemplatePdfBinding
    lateinit var appBarBinding: XLayoutAppBarSecondaryBinding
    lateinit var repository: XRepository
    lateinit var colorPickerBuilder: ColorPickerDialog.Builder
    /**
     * Both fields start empty and are filled from the template config in onCreate; themeColor
     * later becomes the hex string chosen in the picker.
     */
    var templateType: String = ""
    var themeColor: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormTemplatePdfBinding.inflate(layoutInflater)
        // Orientation comes from an application-wide setting and is applied before the layout is
        // set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this

        repository = (application as Ezo).getXRepository()
        appBarBinding = binding.appBarSecondary

        appBarBinding.toolBarHeading.text = "Customise Template"
        val versionBuilder = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(repository, versionBuilder, appBarBinding.toolBarEzoVersion)
        // The when has no else branch, so it must cover every XAccessType value to compile.
        appBarBinding.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        appBarBinding.toolBarBack.setOnClickListener(
            XFormTemplatePdfClickListener(this, 2)
        )

        val templateConfig = repository.getTemplateConfig()
        // If a key is missing, the defaults apply: "TALLY_HSN" and "#3498DB".
        templateType = templateConfig.optString("templateType", "TALLY_HSN")
        themeColor = templateConfig.optString("themeColor", "#3498DB")

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed stored themeColor stops onCreate here.
        binding.containerChosenColor.setBackgroundColor(Color.parseColor(themeColor))
        binding.containerTemplate.setStrokeColor(Color.parseColor(themeColor))
        binding.tvTemplateType.setTextColor(Color.parseColor(themeColor))

        // Any type other than the two known ones leaves both radio buttons unchecked and the label
        // empty.
        binding.tvTemplateType.text = when (templateType) {
            "TALLY_HSN" -> {
                binding.rbTallyHSN.isChecked = true
                "TALLY HSN"
            }
            "MODERN" -> {
                binding.rbModern.isChecked = true
                "MODERN"
            }
            else -> ""
        }

        // The listeners are attached after isChecked was set above, so that initial selection does
        // not trigger them.
        binding.rbTallyHSN.setOnCheckedChangeListener(
            XFormTemplateToggleListener(this, 0)
        )
        binding.rbModern.setOnCheckedChangeListener(
            XFormTemplateToggleListener(this, 1)
        )
        // Code 0 is the colour chooser, 1 is save and 2 is back, all sharing one listener class.
        binding.containerChooseColor.setOnClickListener(
            XFormTemplatePdfClickListener(this, 0)
        )
        binding.fabSave.setOnClickListener(
            XFormTemplatePdfClickListener(this, 1)
        )

        // The dialog is only built here, not shown; its callback receives both the int colour used
        // for tinting and the hex string kept in themeColor.
        colorPickerBuilder = ColorPickerDialog.Builder(this)
            .setTitle("Pick Theme")
            .setColorShape(ColorShape.SQAURE)
            .setColorListener { color, colorHex ->
                themeColor = colorHex
                binding.containerChosenColor.setBackgroundColor(color)
                binding.containerTemplate.setStrokeColor(color)
                binding.tvTemplateType.setTextColor(color)
            }
    }

}
