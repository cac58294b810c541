/*
 * Stamps the active user's activity in the remote store; with no active user it returns null and
 * makes no remote call.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult

suspend fun XRepository.saveUserActiveStamp(): Boolean? {

    val activeUserId = getActiveUserId()

    return if (activeUserId.isEmpty()) {
        null
    } else {
        remoteDataSource.firebase.saveUserActiveStamp(activeUserId)
    }


}
