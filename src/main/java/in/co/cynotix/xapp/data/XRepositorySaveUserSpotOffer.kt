/*
 * Saves a spot offer under the active user in the remote store, returning null instead when no
 * user is active.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XUserSpotOffer

suspend fun XRepository.saveUserSpotOffer(xSpotOffer: XUserSpotOffer): Boolean? {


    val activeUserId = getActiveUserId()

    return if (activeUserId.isEmpty()) {
        null
    } else {
        remoteDataSource.firebase.saveUserSpotOffer(activeUserId, xSpotOffer)
    }
}
