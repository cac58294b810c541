/*
 * Fetches image records changed after sinceTime, limited to the profiles collected for the image
 * collection type.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * PullData carries both sinceTime and the stored initial sync time to the server.
 */
internal suspend fun NetworkRepo.pullImages(sinceTime: Long) = networkDao.ezoAPI.fetchImages(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        sinceTime,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.Image)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
