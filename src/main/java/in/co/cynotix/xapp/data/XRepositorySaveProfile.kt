/*
 * Saves a profile under the active user and profile ids, and returns null without calling the
 * remote source when either id is empty.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XProfile

internal suspend fun XRepository.performSaveProfile(
    profile: XProfile
): Boolean? {
    val uid = getActiveUserId()
    val pid = getActiveProfileId()
    return if (uid.isNotEmpty() && pid.isNotEmpty()) {
        remoteDataSource.firebase.saveProfile(uid, pid, profile)
    } else null
}
