package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

/**
 * Fetches all items of the active user and profile from the given Firestore source.
 */
suspend fun XRepository.getItems(source: Source): Any? {
    return this.remoteDataSource.firebase.getItems(this.getActiveUserId(), this.getActiveProfileId(), source)
}
