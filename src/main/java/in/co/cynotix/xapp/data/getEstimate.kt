/*
 * Fetches one estimate by ID under the active user and profile from Firestore.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getEstimate(estimateId: String, source: Source) = remoteDataSource.firebase.getEstimate(getActiveUserId(), getActiveProfileId(), estimateId, source)
