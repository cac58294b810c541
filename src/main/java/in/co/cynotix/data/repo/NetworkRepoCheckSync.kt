package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.CheckSyncData
import `in`.co.cynotix.data.omodel.CheckSyncDataData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds one pull entry per synced collection and sends them all in a single check request,
 * returning the API result unchanged. All preference reads happen when this function is called, on
 * the IO dispatcher.
 */
internal suspend fun NetworkRepo.checkSync() = withContext(Dispatchers.IO) {
        // Read once, before any entry is built, so every part of this request uses the same token.
        val token = preferenceDao.getEzoToken()
        val checkSyncData = CheckSyncDataData()
        // Each entry pairs a CollectionType with the PreferenceKey stamp of the same name. A
        // mismatched pair would send one collection's stamp with another collection's access
        // profiles. Every entry shares the same fromTime, re-read from preferences for each entry.
        checkSyncData.cutOffDay = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampCutOffDay),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.CutOffDay))
        // To add a collection, add a stamp key and a CollectionType together and set the matching
        // field here. A field that is never set is left at whatever CheckSyncDataData() starts it
        // with.
        checkSyncData.estimate = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampEstimate),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Estimate))
        checkSyncData.expense = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampExpense),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Expense))
        checkSyncData.image = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampImage),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Image))
        checkSyncData.itemCategory = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemCategory),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.ItemCategory))
        checkSyncData.item = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItem),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Item))
        checkSyncData.itemStockAdjust = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemStockAdjust),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.ItemStockAdjust))
        checkSyncData.itemUnit = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemUnit),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.ItemUnit))
        checkSyncData.kot = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampKot),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Kot))
        checkSyncData.licence = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampLicence),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Licence))
        checkSyncData.moneyIn = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampMoneyIn),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.MoneyIn))
        checkSyncData.moneyOut = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampMoneyOut),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.MoneyOut))
        checkSyncData.partyCategory = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampPartyCategory),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.PartyCategory))
        checkSyncData.party = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampParty),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Party))
        checkSyncData.partyItemPriceMap = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampPartyItemPriceMap),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.PartyItemPriceMap))
        checkSyncData.profile = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampProfile),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Profile))
        checkSyncData.purchase = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampPurchase),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Purchase))
        checkSyncData.sale = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampSale),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.Sale))
        checkSyncData.purchaseReturn = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampPurchaseReturn),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.PurchaseReturn))
        checkSyncData.saleReturn = PullData(
            stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampSaleReturn),
            fromTime = preferenceDao.getInitialSyncTime(),
            data = collectAccessProfiles(CollectionType.SaleReturn))

        // The filled entries are wrapped once here. Fields set after this point would not be part
        // of this request.
        val data = CheckSyncData(checkSyncData)
        // currentTime is taken when the request is sent, not when the entries were built.
        networkDao.ezoAPI.fetchChecks(
            authorization = token,
            body = data,
            currentTime = System.currentTimeMillis(),
            version = "37.0")
}
