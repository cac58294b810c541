/*
 * Passes a messaging token with the active user and profile ids to the remote source, which
 * supplies the result.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult

internal suspend fun XRepository.performSaveProfileFirebaseMessagingToken(
    token: String
): Boolean? {
    val uid = getActiveUserId()
    val pid = getActiveProfileId()
    return remoteDataSource.firebase.saveProfileFirebaseMessagingToken(uid, pid, token)
}
