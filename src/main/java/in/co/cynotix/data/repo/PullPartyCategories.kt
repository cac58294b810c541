/*
 * Fetches party categories from ezoAPI, reading the token and coordinates from preferenceDao at
 * call time. It builds PullData from syncId, the initial sync time and the PartyCategory access
 * profiles.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

suspend fun NetworkRepo.pullPartyCategories(syncId: Long) = networkDao.ezoAPI.fetchPartyCategories(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        syncId,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.PartyCategory)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
