package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * Pulls purchase returns from ezoAPI, sending the token, latitude and longitude from preferences
 * plus a PullData built from syncId, the initial sync time and the PurchaseReturn access profiles.
 */
suspend fun NetworkRepo.pullPurchaseReturns(syncId: Long) = networkDao.ezoAPI.fetchPurchaseReturns(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        syncId,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.PurchaseReturn)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
