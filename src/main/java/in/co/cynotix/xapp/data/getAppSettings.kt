/*
 * Reads the active profile's app settings from Firestore; source chooses server, cache or default.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getAppSettings(source: Source) = remoteDataSource.firebase.getAppSettings(getActiveUserId(), getActiveProfileId(), source)
