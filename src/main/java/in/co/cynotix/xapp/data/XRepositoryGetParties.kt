/*
 * Fetches the party list for the active user and profile from the remote data source and forwards
 * the given Source. The ids are read again on each invocation.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XParty

internal class XRepositoryGetParties(private val repository: XRepository, private val source: Source) {
    suspend operator fun invoke(): List<XParty>? {
        val activeUserId = repository.getActiveUserId()
        val activeProfileId = repository.getActiveProfileId()

        return repository.remoteDataSource.firebase.getParties(
            activeUserId,
            activeProfileId,
            source
        )

    }

}
