/*
 * Handles checked-state changes for the discount settings switches and radio buttons; branch
 * chooses which setting a given listener instance drives. Each case writes the new state to the
 * preference provider reached through settings.repository, then starts a DiscountStepJob coroutine
 * with settings as its scope. The status cases update on-screen text or visibility before that.
 * Only the Discount (I) cases end by calling settings.updateDiscountTexts.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.CompoundButton
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import kotlinx.coroutines.launch

class DiscountSwitchListener(val settings: XSettingsDiscount,
                             val branch: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Any branch value other than 0 to 5, such as 6 or -1, falls to the print-status case.
        when (branch) {

            //Discount (I) status
            0-> {
                settings.binding.tvDiscountStatusI.text = if (isChecked) "Enabled" else "Disabled"
                settings.repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.DiscountSettingDiscountStatusI.value, isChecked)
                settings.launch (block = DiscountStepJob1(settings, isChecked))
                settings.updateDiscountTexts()
            }
            //Discount (I) offer status: 1
            1-> {
                // Cases 1 and 2 act as a pair of radio options over one Long key: only the option
                // being checked writes, so the callback for the option being unchecked leaves the
                // key alone. Checking case 1 stores 1L and checking case 2 stores 0L. writeLong
                // takes the value first and the key second, the reverse of writeBoolean.
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeLong(1L, XPreferenceKey.DiscountSettingDiscountOfferStatusI.value)
                    settings.launch (block = DiscountStepJob2(settings))
                }
                settings.updateDiscountTexts()
            }
            //Discount (I) offer status: 0
            2-> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeLong(0L, XPreferenceKey.DiscountSettingDiscountOfferStatusI.value)
                    settings.launch (block = DiscountStepJob3 (settings))
                }
                settings.updateDiscountTexts()
            }
            //Discount (II) status
            3-> {
                settings.binding.tvDiscountStatusII.text = if (isChecked) "Enabled" else "Disabled"
                settings.repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.DiscountSettingDiscountStatusII.value, isChecked)
                // The Discount (II) detail container is shown only while its status switch is on.
                if (isChecked) {
                    settings.binding.containerDiscountII.visibility = View.VISIBLE
                } else {
                    settings.binding.containerDiscountII.visibility = View.GONE
                }
                settings.launch (block = DiscountStepJob4 (settings, isChecked))
            }
            //Discount (II) offer status: 0
            4-> {
                // For Discount (II) the mapping is reversed from Discount (I): case 4 stores 0L
                // and case 5 stores 1L. Neither case refreshes the discount texts.
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeLong(0L, XPreferenceKey.DiscountSettingDiscountOfferStatusII.value)
                    settings.launch (block = DiscountStepJob5 (settings))
                }
            }
            //Discount (II) offer status: 1
            5-> {
                if (isChecked) {
                    settings.repository.localDataSource.preferenceProvider.writeLong(1L, XPreferenceKey.DiscountSettingDiscountOfferStatusII.value)
                    settings.launch (block = DiscountStepJob6 (settings))
                }
            }
            //Discount print status
            else-> {
                settings.repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.DiscountSettingDiscountPrintStatus.value, isChecked)
                settings.launch (block = DiscountStepJob7 (settings, isChecked))
            }
        }
    }
}
