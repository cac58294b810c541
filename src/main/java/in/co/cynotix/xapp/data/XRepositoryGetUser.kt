/*
 * Loads the active user from Firebase; an empty active user id yields null without any remote
 * call.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getUser(source: Source) =
    getActiveUserId().ifEmpty { null }?.let {
        remoteDataSource.firebase.getUser(it, source)
    }
