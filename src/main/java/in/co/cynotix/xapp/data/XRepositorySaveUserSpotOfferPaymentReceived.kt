/*
 * Records a payment ID against a spot offer for the active user in the remote store; returns null
 * if no user is active.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult

suspend fun XRepository.saveUserSpotOfferPaymentReceived(spotOfferId: Long, paymentId: String): Boolean? {


    val activeUserId = getActiveUserId()

    return if (activeUserId.isEmpty()) {
        null
    } else {
        remoteDataSource.firebase.saveUserSpotOfferPaymentReceived(
            activeUserId, spotOfferId, paymentId
        )
    }

}
