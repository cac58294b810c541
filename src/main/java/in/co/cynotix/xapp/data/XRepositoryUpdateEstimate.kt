/*
 * Overwrites an estimate at its path under the active user and profile through a one-write batch,
 * and reports success or failure with a message.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XEstimate

suspend fun XRepository.updateEstimate(estimate: XEstimate): XEzoFirebaseResult {

    val activeUserId = getActiveUserId()
    val activeProfileId = getActiveProfileId()

    try {
        val batch = remoteDataSource.firebase.getBatch()
        // A null reference ends the call early with a failure result, and nothing is written.
        val referenceEstimate =
            remoteDataSource.firebase.getEstimateReference(
                activeUserId,
                activeProfileId,
                estimate.localId
            ) ?: return XEzoFirebaseResult(false, "Estimate Reference Error!")
        batch.set(referenceEstimate, estimate)
        batch.commit()
        return XEzoFirebaseResult(true, "Estimate is updated!")
    } catch (e: Exception) {
        // Any exception thrown in the block becomes a generic failure result.
        return XEzoFirebaseResult(false, "Something went wrong!")
    }
}
