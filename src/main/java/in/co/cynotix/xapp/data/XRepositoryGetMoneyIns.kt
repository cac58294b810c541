/*
 * Lists money-in records for the active user and profile. The optional date range, party and
 * category filters and the Source go straight to the remote data source, which decides how a null
 * filter is treated.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn

internal class XRepositoryGetMoneyIns(
    private val repository: XRepository,
    private val fromDate: Long?,
    private val toDate: Long?,
    private val partyId: String?,
    private val category: String?,
    private val source: Source
) {

    suspend operator fun invoke(): List<XMoneyIn>? {
        val activeUserId = repository.getActiveUserId()
        val activeProfileId = repository.getActiveProfileId()

        return repository.remoteDataSource.firebase.getMoneyIns(
            activeUserId,
            activeProfileId,
            fromDate,
            toDate,
            partyId,
            category,
            source
        )
    }

}
