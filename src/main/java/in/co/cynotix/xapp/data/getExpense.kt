/*
 * Fetches one expense by ID under the active user and profile from Firestore.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getExpense(expenseId: String, source: Source) = remoteDataSource.firebase.getExpense(getActiveUserId(), getActiveProfileId(), expenseId, source)
