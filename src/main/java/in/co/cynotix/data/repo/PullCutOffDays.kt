/*
 * Pulls cut-off days on Dispatchers.IO. It reads the token, location and initial sync time from
 * preferenceDao, gathers Sale access profiles, and posts them all in one request.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pullCutOffDays(updatedOnLowerLimit: Long) = withContext(Dispatchers.IO) {
    val ezoToken = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()
    val initialSyncTime = preferenceDao.getInitialSyncTime()
    val accessProfiles = collectAccessProfiles(CollectionType.Sale)
    // Bundles the caller's lower limit, the stored initial sync time and the profiles into the
    // request body.
    val params = PullData(updatedOnLowerLimit, initialSyncTime, accessProfiles)
    // Besides the stored values, it sends the current epoch milliseconds and the fixed strings
    // "37.0" and "U".
    networkDao.ezoAPI.fetchCutOffDays(
        ezoToken,
        latitude,
        longitude,
        params,
        System.currentTimeMillis(),
        "37.0",
        "U"
    )
}
