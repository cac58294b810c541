/*
 * Fetches item units changed after sinceTime, limited to the profiles collected for the item-unit
 * type.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * Latitude and longitude come from stored preferences, not from a live location reading.
 */
internal suspend fun NetworkRepo.pullItemUnits(sinceTime: Long) = networkDao.ezoAPI.fetchItemUnits(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        sinceTime,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.ItemUnit)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
