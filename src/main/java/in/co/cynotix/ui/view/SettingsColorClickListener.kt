/*
 * Points the settings screen's single color picker at one of three stored color preferences, or
 * closes the screen for any other index.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

/***********************************************************************************************************************
 * SettingsColorClickListener
 *
 */

class SettingsColorClickListener(
    val settings: SettingsColor,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                settings.apply {
                    // preferenceKey is shared state on SettingsColor and is set before the picker
                    // opens, so the key in place while the picker is up belongs to the tapped row;
                    // a later tap overwrites it.
                    preferenceKey =
                        XPreferenceKey.AppSettingColorPartySelectorSaleHold.value

                    colorPickerBuilder.show()
                }
            }
            1 -> {
                settings.apply {
                    preferenceKey =
                        XPreferenceKey.AppSettingColorPartySelectorSaleKotPending.value

                    colorPickerBuilder.show()
                }
            }
            2 -> {
                settings.apply {
                    preferenceKey =
                        XPreferenceKey.AppSettingColorItemSelectorSelectedItem.value

                    colorPickerBuilder.show()
                }
            }

            else -> settings.finish()
        }
    }
}
