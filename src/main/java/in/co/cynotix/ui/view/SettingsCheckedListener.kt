/*
 * Persists two print settings when their switches change: actionId 0 controls the printer spacing
 * fix flag and any other id the item multi-line print flag. Each change writes the boolean through
 * the preference DAO and then sets the matching label to "Enabled" or "Disabled", so label and
 * stored value agree after every toggle.
 */
package `in`.co.cynotix.ui.view

import android.widget.CompoundButton
import `in`.co.cynotix.util.enumeration.PreferenceKey

class SettingsCheckedListener(val settings: Settings, val actionId: Int): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        when(actionId){
            0 -> {
                if (isChecked) {
                    settings.viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PrintSettingPrinterSpacingFixStatus.key, true)
                    settings.binding.tvPrinterSpacingFix.text = "Enabled"
                } else {
                    settings.viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PrintSettingPrinterSpacingFixStatus.key, false)
                    settings.binding.tvPrinterSpacingFix.text = "Disabled"
                }

            }
            else -> {
                // This branch mirrors the one above; only the preference key and the label view
                // differ.
                if (isChecked) {
                    settings.viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PrintSettingItemMultiLinePrintStatus.key, true)
                    settings.binding.tvItemMultiLinePrint.text = "Enabled"
                } else {
                    settings.viewModel.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PrintSettingItemMultiLinePrintStatus.key, false)
                    settings.binding.tvItemMultiLinePrint.text = "Disabled"
                }
            }
        }

    }

}
