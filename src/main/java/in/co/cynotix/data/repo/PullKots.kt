/*
 * Fetches kots changed after sinceTime, limited to the profiles collected for the kot collection
 * type.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * Because this is a suspend function, it must be called from a coroutine.
 */
internal suspend fun NetworkRepo.pullKots(sinceTime: Long) = networkDao.ezoAPI.fetchKots(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        sinceTime,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.Kot)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
