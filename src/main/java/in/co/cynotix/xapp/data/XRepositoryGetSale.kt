/*
 * Reads one sale by id for the active user and profile from Firebase, using the given Firestore
 * source.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getSale(saleId: String, source: Source) =
    remoteDataSource.firebase.getSale(getActiveUserId(), getActiveProfileId(),
        saleId, source)
