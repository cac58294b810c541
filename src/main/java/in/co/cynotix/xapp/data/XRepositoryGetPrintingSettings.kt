/*
 * Reads printing settings for the active user and profile from Firebase, using the given Firestore
 * source.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getPrintingSettings(source: Source) =
    remoteDataSource.firebase.getPrintingSettings(getActiveUserId(), getActiveProfileId(), source)
