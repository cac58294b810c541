/*
 * Fetches stock adjustments changed after sinceTime, limited to the profiles collected for the
 * stock-adjust type.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType

/**
 * The result is whatever fetchItemStockAdjusts returns, with no mapping or error handling added
 * here.
 */
internal suspend fun NetworkRepo.pullItemStockAdjusts(sinceTime: Long) = networkDao.ezoAPI.fetchItemStockAdjusts(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    PullData(
        sinceTime,
        preferenceDao.getInitialSyncTime(),
        collectAccessProfiles(CollectionType.ItemStockAdjust)
    ),
    System.currentTimeMillis(),
    "37.0",
    "U"
)
