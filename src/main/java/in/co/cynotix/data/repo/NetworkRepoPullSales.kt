/*
 * Requests sales from the remote API on the IO dispatcher, building a pull request from the stored
 * token, coordinates and initial sync time, and returns the fetchSales result unchanged.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pullSales(since: Long) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()
    val initialSyncTime = preferenceDao.getInitialSyncTime()
    // Only the collection type passed to collectAccessProfiles differs from the purchase and sale
    // return pulls.
    val saleDataWrapper = PullData(
        since,
        initialSyncTime,
        collectAccessProfiles(CollectionType.Sale)
    )

    networkDao.ezoAPI.let {
        // The same two fixed literals follow the timestamp as in every other ezoAPI call here.
        it.fetchSales(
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
