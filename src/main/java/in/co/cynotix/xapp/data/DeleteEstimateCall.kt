/*
 * Deletes an estimate by id, scoped to the active user and profile, through deleteEstimate on the
 * firebase source.
 */
package `in`.co.cynotix.xapp.data

class DeleteEstimateCall(
    private val repository: XRepository,
    private val estimateId: String
) {
    suspend operator fun invoke(): Boolean? {
        val userId: String = repository.getActiveUserId()
        val profileId: String = repository.getActiveProfileId()

        return repository.remoteDataSource.firebase.deleteEstimate(userId, profileId, estimateId)
    }
}
