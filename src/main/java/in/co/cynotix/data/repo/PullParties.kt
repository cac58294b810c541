/*
 * Fetches parties from ezoAPI, with token, latitude and longitude taken from preferences. PullData
 * pairs syncId and the initial sync time with the profiles collected for CollectionType.Party.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

suspend fun NetworkRepo.pullParties(syncId: Long) = networkDao.ezoAPI.fetchParties(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        syncId,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.Party)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
