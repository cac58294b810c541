/*
 * Pulls profiles from ezoAPI through fetchProfiles, sending the stored token and location, a
 * PullData of syncId, initial sync time and Profile access profiles, and the current time.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

suspend fun NetworkRepo.pullProfiles(syncId: Long) = networkDao.ezoAPI.fetchProfiles(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        syncId,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.Profile)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
