/*
 * Fetches one money-out record for a party under the active user and profile, which are read from
 * the repository on each call. The caller's Source is passed through to the remote call.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut

internal class XRepositoryGetMoneyOut(
    private val repository: XRepository,
    private val partyId: String,
    private val source: Source
) {

    suspend operator fun invoke(): XMoneyOut? {
        val activeUserId = repository.getActiveUserId()
        val activeProfileId = repository.getActiveProfileId()

        return repository.remoteDataSource.firebase.getMoneyOut(
            activeUserId,
            activeProfileId,
            partyId,
            source
        )
    }

}
