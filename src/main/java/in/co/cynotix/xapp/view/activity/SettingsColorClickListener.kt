/*
 * Handles clicks on the colour settings screen. Action 0 closes it, and every other action records
 * which preference key is being edited before opening the one shared colour picker. The key must
 * be set before show(), because that field is the only thing here that tells the colour rows
 * apart.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

class SettingsColorClickListener(
    private val settingsColor: XSettingsColor,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                settingsColor.finish()
            }

            1 -> {
                settingsColor.selectedPreferenceKey =
                    XPreferenceKey.AppSettingColorPartySelectorSaleHold.value
                settingsColor.colorPickerBuilder.show()
            }

            2 -> {
                settingsColor.selectedPreferenceKey =
                    XPreferenceKey.AppSettingColorPartySelectorSaleKotPending.value
                settingsColor.colorPickerBuilder.show()
            }

            else -> {
                settingsColor.selectedPreferenceKey =
                    XPreferenceKey.AppSettingColorItemSelectorSelectedItem.value
                settingsColor.colorPickerBuilder.show()
            }
        }
    }
}
