/*
 * Saves the app, billing, printing and discount settings for the active user and profile by
 * handing them straight to the Firebase client. Any of the four groups may be null.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.model.XSettingsApp
import `in`.co.cynotix.xapp.data.remote.model.XSettingsBilling
import `in`.co.cynotix.xapp.data.remote.model.XSettingsDiscountModel
import `in`.co.cynotix.xapp.data.remote.model.XSettingsPrinting

suspend fun XRepository.saveSettings(
    settingsApp: XSettingsApp?,
    settingsBilling: XSettingsBilling?,
    settingsPrinting: XSettingsPrinting?,
    settingsDiscount: XSettingsDiscountModel?
) = this.remoteDataSource.firebase.saveSettings(
    this.getActiveUserId(),
    this.getActiveProfileId(),
    settingsApp,
    settingsBilling,
    settingsPrinting,
    settingsDiscount
)
