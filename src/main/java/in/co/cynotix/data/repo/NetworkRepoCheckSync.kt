/*
 * Builds a sync-check request and posts it on the IO dispatcher, returning whatever fetchChecks
 * returns. For each collection type it sends a PullData holding that type's stored sync stamp, the
 * initial sync time and the result of collectAccessProfiles for that type. Each field is assigned
 * by hand. Adding a collection means adding another stamp key, CollectionType value and field
 * assignment in the same pattern, because nothing here loops over the types.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.CheckSyncData
import `in`.co.cynotix.data.omodel.CheckSyncDataData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All preference reads and the network call run inside this IO context, so callers may invoke it
 * from the main thread.
 */
internal suspend fun NetworkRepo.checkSync() = withContext(Dispatchers.IO) {
        // The auth token is read once, before the body is built, and reused for the single
        // fetchChecks call.
        val token = preferenceDao.getEzoToken()
        // The inner data object is filled field by field below, then wrapped in CheckSyncData
        // before sending.
        val checkSyncData = CheckSyncDataData()
        // Each PullData gets its own type's sync stamp key and CollectionType, while
        // getInitialSyncTime is read again for every field. The stamp key, the CollectionType and
        // the target field must name the same collection. A mismatch, such as SyncStampSale under
        // the Purchase field, would send one collection's stamp for another and could not be
        // caught at compile time.
        checkSyncData.CutOffDay = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampCutOffDay),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.CutOffDay))
        checkSyncData.Estimate = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampEstimate),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Estimate))
        checkSyncData.Expense = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampExpense),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Expense))
        checkSyncData.Image = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampImage),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Image))
        checkSyncData.ItemCategory = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampItemCategory),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.ItemCategory))
        checkSyncData.Item = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampItem),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Item))
        checkSyncData.ItemStockAdjust = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampItemStockAdjust),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.ItemStockAdjust))
        checkSyncData.ItemUnit = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampItemUnit),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.ItemUnit))
        checkSyncData.Kot = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampKot),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Kot))
        checkSyncData.Licence = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampLicence),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Licence))
        checkSyncData.MoneyIn = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampMoneyIn),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.MoneyIn))
        checkSyncData.MoneyOut = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampMoneyOut),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.MoneyOut))
        checkSyncData.PartyCategory = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampPartyCategory),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.PartyCategory))
        checkSyncData.Party = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampParty),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Party))
        checkSyncData.PartyItemPriceMap = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampPartyItemPriceMap),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.PartyItemPriceMap))
        checkSyncData.Profile = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampProfile),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Profile))
        checkSyncData.Purchase = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampPurchase),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Purchase))
        checkSyncData.Sale = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampSale),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.Sale))
        checkSyncData.PurchaseReturn = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampPurchaseReturn),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.PurchaseReturn))
        checkSyncData.SaleReturn = PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampSaleReturn),
            preferenceDao.getInitialSyncTime(),
            collectAccessProfiles(CollectionType.SaleReturn))

        // The server receives the outer CheckSyncData wrapper, not the inner data object, as the
        // request body.
        val data = CheckSyncData(checkSyncData)
        // currentTime is taken here, after every preference read. It marks when the request is
        // sent, not when the body was built.
        networkDao.ezoAPI.fetchChecks(
            authorization = token,
            body = data,
            currentTime = System.currentTimeMillis(),
            version = "37.0")
}
