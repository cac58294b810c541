/*
 * Lists sales for the active user and profile from Firebase. The nullable from/to bounds and both
 * filters go to the query unchanged.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getSales(from: Long?, to: Long?,
                                 firstFilter: String?, secondFilter: String?, source: Source) =
    remoteDataSource.firebase.getSales(
        getActiveUserId(), getActiveProfileId(), from, to, firstFilter, secondFilter, source
    )
