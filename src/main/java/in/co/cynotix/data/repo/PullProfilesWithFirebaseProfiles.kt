/*
 * Pulls profiles through fetchProfilesWithFb rather than fetchProfiles. Its PullData still
 * collects access profiles under CollectionType.Profile, so for the same syncId and preferences
 * both pulls send the same PullData.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

suspend fun NetworkRepo.pullProfilesWithFirebaseProfiles(syncId: Long) =
    networkDao.ezoAPI.fetchProfilesWithFb(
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
