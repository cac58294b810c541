/*
 * Lists the active profile's estimates from Firestore; null time bounds, status and type are
 * passed through unchanged.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getEstimates(startTime: Long?, endTime: Long?, status: String?, type: String?, source: Source) =
    remoteDataSource.firebase.getEstimates(getActiveUserId(), getActiveProfileId(), startTime, endTime, status, type, source)
