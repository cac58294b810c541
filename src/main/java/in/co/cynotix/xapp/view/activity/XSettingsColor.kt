/*
 * Shows three colour swatches for the party and item selector screens and lets the user change
 * each one with a single shared colour picker dialog. `onCreate` builds the picker, fills the app
 * bar, paints each swatch from the repository's stored colours and wires each swatch to open the
 * picker. The click listeners and the picker's colour callback share `selectedPreferenceKey`: a
 * click records which preference the pick is for, and the callback saves the chosen hex string
 * under that key and repaints the matching swatch. The coroutine job is created in `onCreate` and
 * cancelled in `onDestroy`.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXSettingsColorBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XSettingsColor : Hilt_XSettingsColor(), CoroutineScope {
    /**
     * Holds the activity itself so that `ContextCompat.getColor` inside the binding `apply` blocks
     * gets a Context, since `this` there is a binding.
     */
    private lateinit var context: XSettingsColor
    private lateinit var coroutineJob: CompletableJob
    private lateinit var binding: ActivityXSettingsColorBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    private lateinit var repository: XRepository
    lateinit var colorPickerBuilder: ColorPickerDialog.Builder

    /**
     * Links a swatch click to the picker callback. It stays empty until a swatch is tapped, and
     * with an empty key no branch in the colour listener matches, so a pick would save nothing.
     */
    var selectedPreferenceKey = ""

    /**
     * Reads the `lateinit` job, so this scope works only after `onCreate` has assigned it.
     * Coroutines launched in it run on the main thread and stop when `onDestroy` cancels the job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXSettingsColorBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        this.context = this
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()
        // One builder serves all three swatches. Its listener picks the target from
        // `selectedPreferenceKey`, stores `colorHex` under that same key and paints the swatch
        // with the int `color`, so the saved and shown colours match. For example, tapping the KOT
        // pending swatch sets the key to `AppSettingColorPartySelectorSaleKotPending.value`, so
        // the pick is written under that key and `containerSaleKotPendingColor` is repainted.
        colorPickerBuilder = ColorPickerDialog
            .Builder(this)
            .setTitle("Pick Theme")
            .setColorShape(ColorShape.SQAURE)
            .setColorListener { color, colorHex ->
                when (selectedPreferenceKey) {
                    XPreferenceKey.AppSettingColorPartySelectorSaleHold.value -> {
                        repository.localDataSource.preferenceProvider.writeString(
                            XPreferenceKey.AppSettingColorPartySelectorSaleHold.value,
                            colorHex
                        )
                        binding.containerSaleOnHoldColor.setBackgroundColor(color)
                    }

                    XPreferenceKey.AppSettingColorPartySelectorSaleKotPending.value -> {
                        repository.localDataSource.preferenceProvider.writeString(
                            XPreferenceKey.AppSettingColorPartySelectorSaleKotPending.value,
                            colorHex
                        )
                        binding.containerSaleKotPendingColor.setBackgroundColor(color)
                    }

                    XPreferenceKey.AppSettingColorItemSelectorSelectedItem.value -> {
                        repository.localDataSource.preferenceProvider.writeString(
                            XPreferenceKey.AppSettingColorItemSelectorSelectedItem.value,
                            colorHex
                        )
                        binding.containerSelectedItemColor.setBackgroundColor(color)
                    }
                }
            }

        binding.apply {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.apply {
                this.toolBarHeading.text = "Settings | Color"
                // Firm name followed by the last six characters of the user id
                toolBarEzoVersion.text = buildString {
                    append("EZO v37.0 | ")
                    append(repository.getActiveName())
                    append('.')
                    append(repository.getActiveUserId().takeLast(6))
                }
                // This `when` has no else branch, so any new `XAccessType` constant must get its
                // own toolbar colour here for the code to compile.
                toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        context, when (repository.getUserAccessType()) {
                            XAccessType.OWNER -> R.color.color_primary
                            XAccessType.PARTNER -> R.color.color_partner
                            XAccessType.SALES -> R.color.color_staff
                        }
                    )
                )
                this.toolBarBack.setOnClickListener(View.OnClickListener { this@XSettingsColor.onBackPressed() })
            }

            // Each stored colour must be a string that `Color.parseColor` accepts, such as
            // "#RRGGBB". An unparseable value throws here, while the activity is being created.
            containerSaleOnHoldColor.setBackgroundColor(Color.parseColor(repository.getPartySelectorSaleHoldColor()))
            containerSaleKotPendingColor.setBackgroundColor(Color.parseColor(repository.getPartySelectorSaleKotPendingColor()))
            containerSelectedItemColor.setBackgroundColor(Color.parseColor(repository.getItemSelectedColor()))

            // Each listener sets the key before calling `show()`, because the shared colour
            // listener only learns which swatch was tapped from that field.
            containerSaleOnHoldColor.setOnClickListener(View.OnClickListener {
                selectedPreferenceKey = XPreferenceKey.AppSettingColorPartySelectorSaleHold.value
                colorPickerBuilder.show()
            })
            containerSaleKotPendingColor.setOnClickListener(View.OnClickListener {
                selectedPreferenceKey = XPreferenceKey.AppSettingColorPartySelectorSaleKotPending.value
                colorPickerBuilder.show()
            })
            containerSelectedItemColor.setOnClickListener(View.OnClickListener {
                selectedPreferenceKey = XPreferenceKey.AppSettingColorItemSelectorSelectedItem.value
                colorPickerBuilder.show()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job so that no coroutine in this scope outlives the activity.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }


}
