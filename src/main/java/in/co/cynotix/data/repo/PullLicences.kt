/*
 * Fetches licences changed after sinceTime, limited to the profiles collected for the licence
 * type.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * Calls networkDao directly instead of its ezoAPI, and sends neither a timestamp nor the "37.0"
 * argument.
 */
internal suspend fun NetworkRepo.pullLicences(sinceTime: Long) = networkDao.fetchLicences(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        sinceTime,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.Licence)
    ),
    "U"
)
