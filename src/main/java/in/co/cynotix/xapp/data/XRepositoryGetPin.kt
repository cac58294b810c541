/*
 * Reads the PIN stored for the active user and profile from Firebase, using the given Firestore
 * source.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getPin(source: Source) =
    remoteDataSource.firebase.getPin(getActiveUserId(),
        getActiveProfileId(), source)
