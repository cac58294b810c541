/*
 * Fetches the item price mappings for one party under the active user and profile. Unlike the
 * other lookups here, it passes no Source argument to the remote call.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.model.XPriceMap

internal class XRepositoryGetPartyItemPriceMap(private val repository: XRepository, private val partyId: String) {

    suspend operator fun invoke(): List<XPriceMap>? {

        val activeUserId = repository.getActiveUserId()
        val activeProfileId = repository.getActiveProfileId()

        return repository.remoteDataSource.firebase.getPartyItemPriceMap(
            activeUserId,
            activeProfileId,
            partyId
        )
    }

}
