/*
 * Stores one integer setting under the given name and preference key for the active user and
 * profile through the Firebase client.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

suspend fun XRepository.saveSettingsInt(
    settingName: String,
    preferenceKey: XPreferenceKey,
    intValue: Int
) = this.remoteDataSource.firebase.saveSettingsInt(
    this.getActiveUserId(),
    this.getActiveProfileId(),
    settingName,
    preferenceKey,
    intValue
)
