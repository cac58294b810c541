/*
 * Fetches items changed after sinceTime, limited to the profiles collected for the item collection
 * type.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * Any exception from the API call reaches the caller unchanged.
 */
internal suspend fun NetworkRepo.pullItems(sinceTime: Long) = networkDao.ezoAPI.fetchItems(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        sinceTime,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.Item)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
