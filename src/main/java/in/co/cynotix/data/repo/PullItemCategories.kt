/*
 * Fetches item categories changed after sinceTime, limited to the profiles collected for the
 * item-category type.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * The request timestamp comes from System.currentTimeMillis at the moment of the call.
 */
internal suspend fun NetworkRepo.pullItemCategories(sinceTime: Long) = networkDao.ezoAPI.fetchItemCategories(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        sinceTime,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.ItemCategory)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
