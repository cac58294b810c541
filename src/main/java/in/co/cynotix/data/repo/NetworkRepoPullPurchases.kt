/*
 * Fetches purchase records from the remote API on the IO dispatcher and returns whatever
 * fetchPurchases returns, so callers need not switch threads themselves.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pullPurchases(since: Long) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()
    val initialSyncTime = preferenceDao.getInitialSyncTime()
    // The request body carries since together with the stored initial sync time and the access
    // profiles collected for the Purchase collection type.
    val saleDataWrapper = PullData(
        since,
        initialSyncTime,
        collectAccessProfiles(CollectionType.Purchase)
    )
    networkDao.ezoAPI.let {
        // The token and coordinates are sent as separate arguments, along with the current clock
        // time in milliseconds and two fixed literals.
        it.fetchPurchases(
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
