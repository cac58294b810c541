/*
 * Lists the active profile's expenses from Firestore; null time bounds, category and sort order
 * are passed through unchanged.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getExpenses(startTime: Long?, endTime: Long?, category: String?, sortOrder: String?, source: Source) =
    remoteDataSource.firebase.getExpenses(getActiveUserId(), getActiveProfileId(), startTime, endTime, category, sortOrder, source)
