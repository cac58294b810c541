/*
 * Lets the user view and change three colors stored per profile: the sale-on-hold and KOT-pending
 * colors for the party selector, and the selected-item color for the item selector. onCreate
 * builds one color picker whose listener checks the hex string, writes it through the profile DAO
 * under the current profile id and repaints the matching swatch. It then paints each swatch from
 * the saved preference and attaches click listeners. Which setting a picked color belongs to is
 * decided by preferenceKey at the moment the color arrives, so that field must hold the right key
 * before the picker reports a color.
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
import `in`.co.cynotix.databinding.ActivitySettingsColorBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

@AndroidEntryPoint
class SettingsColor : Hilt_SettingsColor() {
    /**
     * Inflated first in onCreate; configureAppBar reads appBarSecondary from it, so the app bar
     * can only be set up after inflation.
     */
    lateinit var binding: ActivitySettingsColorBinding
    lateinit var  appBarSecondaryBinding : XLayoutAppBarSecondaryBinding
    companion object {
        @JvmField
        val initialValue = 0
    }

    /*****************************************************************************************************************
     * ViewModel
     ****************************************************************************************************************/
    val viewModel: GeneralVM by viewModels()


    /**
     * Built once in onCreate and shared by every swatch; as a lateinit it throws if read before
     * onCreate assigns it.
     */
    lateinit var colorPickerBuilder: ColorPickerDialog.Builder

    /*****************************************************************************************************************
     * onCreate
     ****************************************************************************************************************/
    var preferenceKey: String = ""
    /**
     * Runs three try blocks in order: picker and app bar setup, swatch painting, then click
     * listeners. An exception in one block is logged, and the later blocks still run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsColorBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        /**
         * configureActivity - Activity level configurations except View
         */
        try {
            // The listener accepts "#RRGGBB" (7 chars, e.g. "#FF0000") or "#AARRGGBB" (9 chars,
            // e.g. "#80FF0000"). Any other string shows a toast and saves nothing.
            colorPickerBuilder = ColorPickerDialog.Builder(this)
                .setTitle("Pick Color")
                .setColorShape(ColorShape.SQAURE)
                .setColorListener { color, colorHex ->
                    // Handle Color Selection
                    if(colorHex.contains("#") && (colorHex.length == 7 || colorHex.length == 9)){
                        // The color is stored only when preferenceKey equals one of the three
                        // setting keys. For any other value the listener does nothing and shows no
                        // toast.
                        if(preferenceKey == XPreferenceKey.AppSettingColorPartySelectorSaleHold.value){
                            // Saving is keyed by the current profile id, so each profile keeps its
                            // own color. The swatch is repainted with the int color so the screen
                            // matches without reloading.
                            viewModel.preferenceRepo.profileDao.setPartySelectorSaleHoldColor(viewModel.preferenceRepo.getProfileId(), colorHex)
                            binding.containerSaleOnHoldColor.setBackgroundColor(color)
                        }else if(preferenceKey == XPreferenceKey.AppSettingColorPartySelectorSaleKotPending.value){
                            viewModel.preferenceRepo.profileDao.setPartySelectorSaleKotPendingColor(viewModel.preferenceRepo.getProfileId(), colorHex)
                            binding.containerSaleKotPendingColor.setBackgroundColor(color)
                        }else if(preferenceKey == XPreferenceKey.AppSettingColorItemSelectorSelectedItem.value){
                            viewModel.preferenceRepo.profileDao.setItemSelectorSelectedItemColor(viewModel.preferenceRepo.getProfileId(), colorHex)
                            binding.containerSelectedItemColor.setBackgroundColor(color)
                        }
                    }else{
                        showToast(this@SettingsColor, "Something get wrong, Please pick proper color")
                    }
                }

            // Configure App Bar
            configureAppBar()
        } catch (exception: Exception) {
            // configureAppBar is called inside this try, so a failure while building the picker
            // also leaves the app bar unconfigured.
            Utils.logError(exception, "SettingsColor : ", " configureActivity : ")
        }

        // Initialize UI with the saved colors
        try {
            // Color.parseColor throws IllegalArgumentException on a malformed stored string. The
            // catch then logs it, and every swatch after the failing one keeps its layout
            // background.
            binding.containerSaleOnHoldColor.setBackgroundColor(Color.parseColor(viewModel.preferenceRepo.getPartySelectorSaleHoldColor()))
            binding.containerSaleKotPendingColor.setBackgroundColor(Color.parseColor(viewModel.preferenceRepo.getPartySelectorSaleKotPendingColor()))
            binding.containerSelectedItemColor.setBackgroundColor(Color.parseColor(viewModel.preferenceRepo.getItemSelectorSelectedItemColor()))
        } catch (exception: Exception) {
            Utils.logError(exception, "SettingsColor : ", " initializeUI : ")
        }

        // Initialize listeners
        try {

            // Indexes 0 to 2 tell the shared SettingsColorClickListener which swatch was tapped;
            // index 3 is used for the back button in configureAppBar.
            binding.containerSaleOnHoldColor.setOnClickListener(SettingsColorClickListener(this, 0))
            binding.containerSaleKotPendingColor.setOnClickListener(SettingsColorClickListener(this, 1))
            binding.containerSelectedItemColor.setOnClickListener(SettingsColorClickListener(this, 2))
        } catch (exception: Exception) {
            Utils.logError(exception, "SettingsColor : ", " initializeListeners : ")
        }
    }

    /**
     * Configure App Bar
     */
    private fun configureAppBar() {
        try {
            // The lateinit field is assigned here, so it stays unset until onCreate reaches
            // configureAppBar.
            appBarSecondaryBinding = binding.appBarSecondary
            // Set header text
            appBarSecondaryBinding.toolBarHeading.text = "Settings | Color"
            // Update app version information corresponding to login user
            appBarSecondaryBinding.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // Use the sales app bar color when the user ids differ
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()){
                appBarSecondaryBinding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            appBarSecondaryBinding.toolBarBack.setOnClickListener(SettingsColorClickListener(this, 3))
        } catch (exception: Exception) {
            Utils.logError(exception, "SettingsColor : ", " configureAppBar : ")
        }
    }
}
