/*
 * Stores one boolean setting under the given name and preference key for the active user and
 * profile through the Firebase client.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

suspend fun XRepository.saveSettingsBoolean(
    settingName: String,
    preferenceKey: XPreferenceKey,
    booleanValue: Boolean
) = this.remoteDataSource.firebase.saveSettingsBoolean(
    this.getActiveUserId(),
    this.getActiveProfileId(),
    settingName,
    preferenceKey,
    booleanValue
)
