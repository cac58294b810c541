package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult

internal suspend fun XRepository.performSaveProfileKeyValue(
    key: String,
    value: Any?
): XEzoFirebaseResult {
    val uid = getActiveUserId()
    val pid = getActiveProfileId()
    // Both ids are passed unchecked, so empty ids reach updateKeyValue.
    return remoteDataSource.firebase.updateKeyValue(uid, pid, key, value)
}
