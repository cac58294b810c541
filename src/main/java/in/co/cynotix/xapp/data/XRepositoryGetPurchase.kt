/*
 * Reads one purchase by id for the active user and profile from Firebase, using the given
 * Firestore source.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getPurchase(purchaseId: String, source: Source) =
    remoteDataSource.firebase.getPurchase(
        getActiveUserId(), getActiveProfileId(),
        purchaseId, source
    )
