/*
 * Reads the active profile from Firebase, but only when both the active user id and profile id are
 * set.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source

suspend fun XRepository.getProfile(source: Source) = run {
    val userId = getActiveUserId()
    val profileId = getActiveProfileId()
    // If either id is empty, no query is made and the result is null, so callers must handle a
    // missing profile.
    if (userId.isNotEmpty() && profileId.isNotEmpty()) {
        remoteDataSource.firebase.getProfile(
            userId,
            profileId, source
        )
    } else {
        null
    }
}
