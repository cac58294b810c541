/*
 * Fetches a single party by id for the active user and profile. The user and profile ids are
 * looked up from the repository on each call, and the Source is passed through unchanged.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XParty

internal class XRepositoryGetParty(
    private val repository: XRepository,
    private val partyId: String,
    private val source: Source
) {

    suspend operator fun invoke(): XParty? {
        val activeUserId = repository.getActiveUserId()
        val activeProfileId = repository.getActiveProfileId()


       return repository.remoteDataSource.firebase.getParty(
            activeUserId,
            activeProfileId,
           partyId,
            source
        )
    }

}
