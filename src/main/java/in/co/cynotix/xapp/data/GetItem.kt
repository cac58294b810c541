/*
 * Fetches one item by id from Firebase, scoped to the active user and profile and the given
 * Source.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XItem

suspend fun XRepository.getItem(itemId: String, source: Source): XItem? {
    return this.remoteDataSource.firebase.getItem(this.getActiveUserId(), this.getActiveProfileId(), itemId, source)
}
