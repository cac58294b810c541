/*
 * Pulls sale returns changed after since, doing the preference reads and the network call on the
 * IO dispatcher, and returns the fetchSaleReturns result.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pullSaleReturns(since: Long) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()
    val initialSyncTime = preferenceDao.getInitialSyncTime()
    // The request body pairs since with the initial sync time and the access profiles gathered for
    // SaleReturn, so each collection type is filtered separately.
    val saleDataWrapper = PullData(
        since,
        initialSyncTime,
        collectAccessProfiles(CollectionType.SaleReturn)
    )

    networkDao.ezoAPI.let {
        // The timestamp is read when the request is sent, not when since was recorded.
        it.fetchSaleReturns(
            token,
            latitude,
            longitude,
            saleDataWrapper,
            System.currentTimeMillis(),
            "37.0",
            "U"
        )
    }
}
