/*
 * Reads the active profile's discount settings from Firestore; source chooses server, cache or
 * default.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getDiscountSettings(source: Source) = remoteDataSource.firebase.getDiscountSettings(getActiveUserId(), getActiveProfileId(), source)
