/*
 * Pulls money-in records from ezoAPI. The stored token and location go with the call, and PullData
 * carries syncId, the initial sync time and the MoneyIn access profiles.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

suspend fun NetworkRepo.pullMoneyIns(syncId: Long) = networkDao.ezoAPI.fetchMoneyIns(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        syncId,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.MoneyIn)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
