/*
 * Loads the items of the active user and profile from Firebase through the given Source.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XItem

suspend fun XRepository.getItems(source: Source): MutableList<XItem>? {
    return this.remoteDataSource.firebase.getItems(this.getActiveUserId(), this.getActiveProfileId(), source)
}
