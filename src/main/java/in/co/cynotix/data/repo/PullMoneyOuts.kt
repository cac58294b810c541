/*
 * Pulls money-out records from ezoAPI, wrapping syncId, the stored initial sync time and the
 * MoneyOut access profiles in PullData, sent with the token, location and current time.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

suspend fun NetworkRepo.pullMoneyOuts(syncId: Long) = networkDao.ezoAPI.fetchMoneyOuts(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        syncId,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.MoneyOut)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
