/*
 * Marks a spot offer's details as received for the active user in the remote store; returns null
 * when no user is active.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult

suspend fun XRepository.saveUserSpotOfferDetailsReceived(spotOfferId: Long): Boolean? {


    val activeUserId = getActiveUserId()

    return if (activeUserId.isEmpty()) {
        null
    } else {
        remoteDataSource.firebase.saveUserSpotOfferDetailsReceived(activeUserId, spotOfferId)
    }
}
