/*
 * Lists purchases for the active user and profile from Firebase. The from/to bounds and both
 * filters are nullable and go to the query unchanged.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getPurchases(
    from: Long?,
    to: Long?,
    firstFilter: String?,
    secondFilter: String?,
    source: Source
) =
    remoteDataSource.firebase.getPurchases(
        getActiveUserId(),
        getActiveProfileId(), from, to, firstFilter, secondFilter, source
    )
