/*
 * Reads the active profile's billing settings from Firestore; source chooses server, cache or
 * default.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getBillingSettings(source: Source) = remoteDataSource.firebase.getBillingSettings(getActiveUserId(), getActiveProfileId(), source)
