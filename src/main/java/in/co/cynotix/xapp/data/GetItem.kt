package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

/**
 * Reads one item scoped to the active user and profile, from the given Firestore source.
 */
suspend fun XRepository.getItem(itemId: String, source: Source): Any? {
    return this.remoteDataSource.firebase.getItem(this.getActiveUserId(), this.getActiveProfileId(), itemId, source)
}
