/*
 * Follows the same steps as pullCutOffDays, but collects Estimate access profiles and calls
 * fetchEstimates. It sends the same preference values, timestamp and fixed "37.0" and "U" strings.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pullEstimates(updatedOnLowerLimit: Long) = withContext(Dispatchers.IO) {
    val ezoToken = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()
    val initialSyncTime = preferenceDao.getInitialSyncTime()
    // Estimate here is the only input that differs from the cut-off-days pull, which uses Sale.
    val accessProfiles = collectAccessProfiles(CollectionType.Estimate)
    val params = PullData(updatedOnLowerLimit, initialSyncTime, accessProfiles)
    networkDao.ezoAPI.fetchEstimates(
        ezoToken,
        latitude,
        longitude,
        params,
        System.currentTimeMillis(),
        "37.0",
        "U"
    )
}
