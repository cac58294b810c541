/*
 * Stores one key and value on the active profile through the remote source, passing the ids on
 * unchecked.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult

internal suspend fun XRepository.performSaveProfileKeyValue(
    key: String,
    value: Any?
): Boolean? {
    val uid = getActiveUserId()
    val pid = getActiveProfileId()
    return remoteDataSource.firebase.saveProfileKeyValue(uid, pid, key, value)
}
