/*
 * Pulls party item price maps from ezoAPI. The request's PullData holds syncId, the initial sync
 * time and the access profiles collected for PartyItemPriceMap.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

suspend fun NetworkRepo.pullPartyItemPriceMaps(syncId: Long) = networkDao.ezoAPI.fetchPartyItemPriceMaps(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        syncId,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.PartyItemPriceMap)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
