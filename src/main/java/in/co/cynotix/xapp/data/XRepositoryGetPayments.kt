/*
 * Reads payments for the active user and profile from Firebase, passing the from/to bounds and the
 * Firestore source through unchanged.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getPayments(from: Long?, to: Long?, source: Source) =
    remoteDataSource.firebase.getPayments(getActiveUserId(), getActiveProfileId(),
        from, to, source
    )
