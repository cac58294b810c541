/*
 * Fetches expense records changed after sinceTime, limited to the profiles collected for the
 * expense collection type.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * The token, location and current time are read again on each call.
 */
internal suspend fun NetworkRepo.pullExpenses(sinceTime: Long) = networkDao.ezoAPI.fetchExpenses(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        sinceTime,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.Expense)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
