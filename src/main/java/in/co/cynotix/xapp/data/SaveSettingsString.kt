/*
 * Stores one string setting under the given name and preference key for the active user and
 * profile through the Firebase client.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

suspend fun XRepository.saveSettingsString(
    settingName: String,
    preferenceKey: XPreferenceKey,
    stringValue: String
) = this.remoteDataSource.firebase.saveSettingsString(
    this.getActiveUserId(),
    this.getActiveProfileId(),
    settingName,
    preferenceKey,
    stringValue
)
