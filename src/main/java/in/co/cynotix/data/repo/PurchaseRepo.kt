/*
 * Keeps purchase bills consistent with party balances, item stock and month-wise ledgers, and
 * moves purchases to and from the server. A local save, update or delete first writes the purchase
 * through PurchaseDao. It then writes the linked money-outs, adjusts party credit, item stock and
 * the month-wise ledgers from the stored result, and queues push jobs for each collection it
 * touched. On the sync side, pulled purchases go through savePulledPurchases, which only touches
 * the month-wise ledgers and then advances the sync and run stamps in preferences. pushPurchases
 * sends one batch of unsynced purchases and writes the server's records back. Reads scope their
 * queries to the active profile id held in preferences.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.BuildConfig
import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.MoneyOutDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.dao.PurchaseDao
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.PurchaseUseCase
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncPurchasesSuccess
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.StampKey
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.types.RealmUUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The write methods read the acting user from preferences on every call, and the reads pass the
 * active profile id to the DAO. Switching profile between two calls therefore changes which
 * records the later call touches.
 */
class PurchaseRepo @Inject constructor(
    val preferences: PreferenceDao,
    val network: NetworkDao,
    val profile: ProfileDao,
    val party: PartyDao,
    val item: ItemDao,
    val moneyOut: MoneyOutDao,
    val monthWisePartyCredit: MonthWisePartyCreditDao,
    val monthWiseItemStock: MonthWiseItemStockDao,
    val purchase: PurchaseDao,
) : PurchaseUseCase {
    /** Pulls purchases changed since the stored stamps and stores them (pullPurchasesSuspend). */
    suspend fun pullPurchases(token: String, full: Boolean = false) = withContext(Dispatchers.IO) { pullPurchasesSuspend(token, full) }

    // Stores pulled purchases, updates the month-wise ledgers and the sync stamps; returns the number of records.
    internal fun savePulledPurchases(
        pulledProfileAccessData: List<AccessProfileData>,
        syncStopped: Boolean,
        purchaseList: List<Purchase>,
        currentRecordCount: Int
    ): Int {
        // An empty list writes nothing, not even the run stamps, and returns 0.
        var recordCount = 0
        if (purchaseList.isEmpty()) {
            recordCount = 0
        } else {
            recordCount = purchaseList.size
            val masterUserId = preferences.getMasterUserId()

            // The save splits the batch into the previously stored versions (oldRecords), updated
            // records and new records. It also reports the newest update stamp and a stamp per
            // profile in accessRecords. The ledger passes below rely on that split.
            val result: DataToDatabaseResponse = purchase.saveOrUpdateToDatabase(masterUserId, syncStopped, purchaseList)
            val currentTime = System.currentTimeMillis()
            // When sync is stopped, records are still saved and the stamps still advance, but the
            // month-wise party credit and item stock ledgers are left unchanged.
            if (!syncStopped) {
                // Previously stored versions are reversed first, at their old bill date. A
                // purchase lowered the party credit by its total and raised stock, so here the
                // total is added back and the quantities are subtracted. This runs whatever the
                // record's deletedStamp.
                for (record in result.oldRecords) {
                    if (record is Purchase) {
                        monthWisePartyCredit.modifyCredit(
                            record.party?._localUUID ?: "", record.billDateStamp ?: 0L,
                            record.totalAmount ?: 0.0,
                        )
                        for (billItem in record.billItems) {
                            // A quantity in the item's secondary unit is converted to the primary
                            // unit by dividing by convertRatioMultiplier: 24 with a multiplier of
                            // 12 gives 2.0. Any other unit, blank included, uses the quantity as
                            // is, and a null quantity counts as 0.
                            val qtyToAdd =
                                (if (!(billItem.unit.isNullOrBlank()) && billItem.unit == billItem.item?.secondaryUnit) (1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity
                                    ?: 0.0) else billItem.quantity)
                            monthWiseItemStock.modifyStock(
                                billItem.item?._localUUID ?: "", record.billDateStamp ?: 0L,
                                -(qtyToAdd ?: 0.0)
                            )
                        }
                    }
                }
                for (record in result.updatedRecords) {
                    if (record is Purchase) {
                        // Only records without a positive deletedStamp are applied again. A record
                        // the server marked deleted therefore keeps only the reversal of its old
                        // version.
                        if ((record.deletedStamp ?: 0L) < 1) {
                            monthWisePartyCredit.modifyCredit(
                                record.party?._localUUID ?: "", record.billDateStamp ?: 0L,
                                -(record.totalAmount ?: 0.0)
                            )
                            for (billItem in record.billItems) {
                                val qtyToRemove =
                                    (if (!(billItem.unit.isNullOrBlank()) && billItem.unit == billItem.item?.secondaryUnit) (1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity
                                        ?: 0.0) else billItem.quantity)
                                monthWiseItemStock.modifyStock(
                                    billItem.item?._localUUID ?: "",
                                    record.billDateStamp ?: 0L, +(qtyToRemove ?: 0.0)
                                )
                            }
                        }
                    }
                }
                // New records are applied the same way as updated ones, with no reversal because
                // no earlier version was stored.
                for (record in result.newRecords) {
                    if (record is Purchase) {
                        if ((record.deletedStamp ?: 0L) < 1) {
                            monthWisePartyCredit.modifyCredit(
                                record.party?._localUUID ?: "", record.billDateStamp ?: 0L,
                                -(record.totalAmount ?: 0.0)
                            )
                            for (billItem in record.billItems) {
                                val qtyToRemove =
                                    (if (!(billItem.unit.isNullOrBlank()) && billItem.unit == billItem.item?.secondaryUnit) (1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity
                                        ?: 0.0) else billItem.quantity)
                                monthWiseItemStock.modifyStock(
                                    billItem.item?._localUUID ?: "",
                                    record.billDateStamp ?: 0L, +(qtyToRemove ?: 0.0)
                                )
                            }
                        }
                    }
                }
            }

            // When the batch size equals currentRecordCount, the stamps only advance to values the
            // saved records report. A zero stamp leaves the stored one unchanged.
            val isPartialData = recordCount == currentRecordCount
            if (isPartialData) {
                if (result.latestUpdateStamp > 0L) {
                    preferences.setLongForKeyValue(PreferenceKey.SyncStampPurchase, result.latestUpdateStamp)
                }
                for (profile in pulledProfileAccessData) {
                    // Profiles without an id are skipped in both branches.
                    val pid = profile.profileId ?: continue
                    val stamp = result.accessRecords[pid] ?: 0L
                    if (stamp > 0L) {
                        preferences.setSyncStampForCollection(pid, CollectionType.Purchase, stamp)
                    }
                }
            } else {
                // Otherwise a missing stamp is replaced by the current time, both for the general
                // purchase stamp and for each pulled profile.
                if (result.latestUpdateStamp == 0L) result.latestUpdateStamp = currentTime
                preferences.setLongForKeyValue(PreferenceKey.SyncStampPurchase, result.latestUpdateStamp)
                for (profile in pulledProfileAccessData) {
                    val pid = profile.profileId ?: continue
                    var stamp = result.accessRecords[pid] ?: 0L
                    if (stamp == 0L) stamp = currentTime
                    preferences.setSyncStampForCollection(pid, CollectionType.Purchase, stamp)
                }
            }
            // The run stamps are set whichever branch ran, as long as the batch was not empty.
            preferences.setLongForKey(PreferenceKey.RunStampPurchase, currentTime)
            preferences.setLongForKey(PreferenceKey.RunStampSync, currentTime)
        }
        return recordCount
    }

    /**
     * Runs the zip pull on the IO dispatcher with fixed arguments.
     */
    suspend fun pullPurchasesInZip() = withContext(Dispatchers.IO) { pullPurchasesInZipSuspend("I", true) }

    /**
     * Sends one batch of at most 20 purchases, the limit in getUnsyncedPurchases; more need
     * further calls. Exceptions are caught and logged rather than thrown, including a success body
     * of an unexpected type failing the cast.
     */
    suspend fun pushPurchases(token: String) {

        try {
            val purchaseList = getUnsyncedPurchases()
            if (purchaseList.isNullOrEmpty()) {
                return
            }
            // updatedStamp is set and persisted before sending, so the stored copy and the payload
            // carry the same stamp.
            purchaseList.forEach { it.updatedStamp = System.currentTimeMillis() }
            purchase.updateUpdatedStamp(purchaseList)
            // The one-second pause makes deviceSyncStartStamp at least a second later than
            // updatedStamp. The start stamp is set only on the in-memory objects that go into the
            // payload.
            delay(1000)
            purchaseList.forEach { it.deviceSyncStartStamp = System.currentTimeMillis() }
            Log.e("U|Purchase", "|${purchaseList.size}")
            val authToken = preferences.getEzoToken()
            val latitude = preferences.getLatitude()
            val longitude = preferences.getLongitude()
            val data = PushData(purchaseList)
            // The request carries the stored auth token and location, the current time and the
            // fixed value "37.0" alongside the caller's token.
            val connection = network.ezoAPI.savePurchases(
                authToken,
                latitude,
                longitude,
                data,
                System.currentTimeMillis(),
                "37.0",
                token,
            )
            if (connection is RetrofitResponse.Success) {
                val body = connection.body as SyncPurchasesSuccess
                val records = body.records
                Log.e("U|Purchase", "|$token|${records?.size ?: 0}")
                // Each record the server returns is written back with saveDb. A null record list
                // writes nothing.
                body.records?.forEach { purchase.saveDb(it) }
            } else if (connection is RetrofitResponse.Failure || connection is RetrofitResponse.NetworkError || connection is RetrofitResponse.UnknownError) {
                // Failures are only logged to Logcat and Crashlytics; no retry is made here.
                Log.e("U|Purchase", "|$token|${connection}")
                FirebaseCrashlytics.getInstance()
                    .log("U|Purchase|$token|${connection}")
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseRepo", " pushPurchases : ")
        }
    }

    /**
     * Undoes what savePurchase applied, with every sign reversed. A missing purchase, or a null
     * result from delete, ends the method before any ledger is touched.
     */
    fun deletePurchase(uuid: String) {
        try {
            val oldPurchase = purchase.getByUUID(uuid) ?: return
            val activeUserId = preferences.getMasterUserId()
            val profileUserName = preferences.getMasterUserName()
            // ExtraData carries the acting user into every credit and stock change below.
            val extraData = ExtraData()
            extraData.modifiedBy = activeUserId
            extraData.modifiedByName = profileUserName
            oldPurchase.lastModifiedBy = activeUserId
            oldPurchase.lastModifiedByName = profileUserName
            val result = purchase.delete(oldPurchase)
            result ?: return
            // Each linked money-out is deleted through its remote form, and its amount is taken
            // back off the party credit. For example, a payment of 400 that raised the credit by
            // 400 on save lowers it by 400 here. Money-outs with no remote form, no delete result,
            // no party or a non-positive amount are skipped.
            for (moneyOutRecord in result.moneyOuts){
                moneyOutRecord.lastModifiedBy = activeUserId
                moneyOutRecord.lastModifiedByName = profileUserName
                val moneyOutDb = moneyOutRecord.toRemote() ?: continue
                val moneyOutresult = moneyOut.delete(moneyOutDb) ?: continue
                val partyUUID = moneyOutresult.party?._localUUID ?: continue
                val totalAmount = moneyOutresult.totalAmount ?: 0.0
                if (totalAmount > 0.0) {
                    party.updateCredit(
                        partyUUID,
                        extraData,
                        -totalAmount,
                    )
                    monthWisePartyCredit.modifyCredit(
                        partyUUID,
                        moneyOutresult.billDateStamp ?: 0L,
                        -totalAmount
                    )
                }
            }
            // The purchase total was subtracted from the party credit on save, so it is added back
            // here, at the purchase's bill date. A purchase without a party changes no credit.
            val partyUUID = result.party?._localUUID
            if (partyUUID != null) {
                val totalAmount = result.totalAmount ?: 0.0
                party.updateCredit(
                    partyUUID,
                    extraData,
                    +totalAmount,
                )
                monthWisePartyCredit.modifyCredit(
                    partyUUID,
                    result.billDateStamp ?: 0L,
                    +totalAmount
                )
            }
            // Stock is reduced by what the purchase added. A secondary-unit line uses the same
            // division by convertRatioMultiplier as savePurchase.
            for (billItem in result.billItems) {
                val itemUUID = billItem.item?._localUUID ?: continue
                val billItemPrimaryUnit = billItem.unit.isNullOrBlank() || billItem.unit == billItem.item?.primaryUnit
                val billItemSecUnit = billItem.unit == billItem.item?.secondaryUnit
                // Units other than the item's primary or secondary unit leave the stock unchanged
                if (billItemPrimaryUnit) {
                    item.updateStock(itemUUID, extraData, -(billItem.quantity ?: 0.0))
                    monthWiseItemStock.modifyStock(
                        itemUUID,
                        result.billDateStamp ?: 0L,
                        -(billItem.quantity ?: 0.0)
                    )
                } else if (billItemSecUnit) {
                    item.updateStock(
                        itemUUID,
                        extraData,
                        -(1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity
                            ?: 0.0)
                    )
                    monthWiseItemStock.modifyStock(
                        itemUUID,
                        result.billDateStamp ?: 0L, -(1.0 / (billItem.convertRatioMultiplier
                            ?: 1.0)) * (billItem.quantity ?: 0.0)
                    )
                }
            }
            // Push jobs are queued only after every local write succeeded. An exception earlier
            // jumps to the catch and queues nothing.
            network.enqueuePushPurchases()
            network.enqueuePushItems()
            network.enqueuePushMoneyOuts()
            network.enqueuePushParties()
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseRepo", " delete : ")
            return
        }
    }

    /**
     * Returns whatever the DAO finds for this UUID, with no profile filter.
     */
    fun getPurchase(uuid: String): Purchase? {
        return purchase.getByUUID(uuid)
    }

    /**
     * The stampKey and the time range are passed straight to the DAO together with the active
     * profile.
     */
    fun getPurchasesByTime(
        stampKey: StampKey,
        startTime: Long,
        endTime: Long
    ): List<Purchase>? {
        val currentProfile = preferences.getActiveProfileId()
        return purchase.getAllByTimeByProfile(currentProfile, startTime, endTime, stampKey)
    }

    /**
     * batchNo may be null and is passed on unchanged alongside the item id.
     */
    fun getPurchasesByItem(
        startTime: Long,
        endTime: Long,
        stampKey: StampKey,
        batchNo: Int?,
        itemId: String
    ): List<Purchase>? {
        val currentProfile = preferences.getActiveProfileId()
        return purchase.getAllByTimeByItemByProfile(
            currentProfile,
            startTime,
            endTime,
            stampKey,
            batchNo,
            itemId
        )
    }

    /**
     * Returns the DAO's summary map for one item in the active profile over the range.
     */
    fun getItemPurchaseSummary(
        startTime: Long,
        endTime: Long,
        stampKey: StampKey,
        itemId: String
    ): LinkedHashMap<String, String>? {
        val currentProfile = preferences.getActiveProfileId()
        return purchase.getAllByTimeByItemByProfileBatch(
            currentProfile,
            startTime,
            endTime,
            stampKey,
            itemId
        )
    }

    fun getPurchasesByTimeBatch(
        stampKey: StampKey,
        startTime: Long,
        endTime: Long,
        batchNo: Int?
    ): List<Purchase>? {
        val currentProfile = preferences.getActiveProfileId()
        return purchase.getAllByTimeByProfileBatch(
            currentProfile,
            startTime,
            endTime,
            stampKey,
            batchNo
        )
    }

    /**
     * Not scoped to a profile; the pair of maps comes unchanged from the DAO.
     */
    fun getPurchasesForMwCalc(): Pair<Map<String, List<MwLedgerData>>, Map<String, List<MwLedgerData>>>? {
        return purchase.getAllForMwCalc()
    }

    fun getSyncedCount(): Int? {
        return purchase.getAllSyncedCount()
    }

    /**
     * The limit of 20 sets the size of one push batch.
     */
    fun getUnsyncedPurchases(): MutableList<Purchase>? {
        return purchase.getAllUnsynced(20)
    }

    fun getUnsyncedCount(): Int? {
        return purchase.getAllUnsyncedCount()
    }

    /**
     * The next bill number is built by Utils.generateNextNo from the latest number stored for the
     * active profile.
     */
    fun getLatestBillNo(): String? {
        val currentProfile = preferences.getActiveProfileId()
        val latestNo = purchase.getLatestBillNo(currentProfile)
        return Utils.generateNextNo(latestNo)

    }

    /**
     * Returns the DAO's total report for one party in the active profile over the range.
     */
    fun getPartyTotalReport(
        startTime: Long,
        endTime: Long,
        stampKey: StampKey,
        partyId: String
    ): LinkedHashMap<String, String>? {
        val currentProfile = preferences.getActiveProfileId()
        return purchase.getTotalReportByTimeByProfileByParty(
            currentProfile,
            startTime,
            endTime,
            stampKey,
            partyId
        )
    }

    /**
     * Only partyId and the range narrow the query besides the active profile; no batch number is
     * passed.
     */
    fun getPurchasesByParty(
        partyId: String,
        stampKey: StampKey,
        startTime: Long,
        endTime: Long
    ): List<Purchase>? {
        val currentProfile = preferences.getActiveProfileId()
        return purchase.getAllByTimeByPartyByProfileByBatch(
            currentProfile,
            startTime,
            endTime,
            stampKey,
            partyId
        )
    }

    fun getTotalReport(
        stampKey: StampKey,
        startTime: Long,
        endTime: Long
    ): LinkedHashMap<String, String>? {
        val selectedProfile = preferences.getActiveProfileId()
        return purchase.getTotalReportByTimeByProfile(selectedProfile, startTime, endTime, stampKey)
    }

    /**
     * Returns a Realm change flow, so collectors receive a new ResultsChange on each matching
     * write; deletedItems is passed to the DAO.
     */
    fun observePurchasesByTime(
        stampKey: StampKey,
        startTime: Long,
        endTime: Long,
        deletedItems: Boolean
    ): Flow<ResultsChange<Purchase>>? {
        val currentProfile = preferences.getActiveProfileId()
        return purchase.onChangeAllByTimeByProfile(
            currentProfile,
            startTime,
            endTime,
            stampKey,
            deletedItems
        )
    }

    /**
     * Stores a new purchase. It then saves its money-outs, lowers the party credit by the total,
     * raises it by each payment, and adds the bill quantities to stock.
     */
    fun savePurchase(data: Purchase) {
        try {
            val activeUserId = preferences.getMasterUserId()
            val profileUserName = preferences.getMasterUserName()
            val currentUserId = preferences.getActiveUserId()
            val currentProfileId = preferences.getActiveProfileId()
            val extraData = ExtraData()
            extraData.modifiedBy = activeUserId
            extraData.modifiedByName = profileUserName
            // A fresh UUID always replaces whatever UUID the data carried, so each call stores the
            // data as a new purchase.
            data._localUUID = RealmUUID.random().toString()
            data.userId = currentUserId
            data.profileId = currentProfileId
            data.createdBy = activeUserId
            data.lastModifiedBy = activeUserId
            data.createdByName = profileUserName
            data.lastModifiedByName = profileUserName
            val currentTimeStamp = System.currentTimeMillis()
            // Money-outs are prepared before the purchase is saved because they are stored inside
            // it. Each gets its own UUID, the purchase's UUID as linkedPurchaseUUID, and the
            // purchase's party, so any party set on the money-out is overwritten.
            for (moneyOutRecord in data.moneyOuts) {
                moneyOutRecord._localUUID = RealmUUID.random().toString()
                moneyOutRecord.userId = currentUserId
                moneyOutRecord.profileId = currentProfileId
                moneyOutRecord.createdBy = activeUserId
                moneyOutRecord.lastModifiedBy = activeUserId
                moneyOutRecord.createdByName = profileUserName
                moneyOutRecord.lastModifiedByName = profileUserName
                moneyOutRecord.createdStamp = currentTimeStamp
                moneyOutRecord.linkedPurchaseUUID = data._localUUID
                moneyOutRecord.party = data.party
            }

            // A null result ends the method silently. Every later step reads the stored result
            // rather than the input.
            val result = purchase.save(data)
            result ?: return

            // Each money-out is also saved in its own collection and raises the party credit. For
            // a purchase of 1000 with a payment of 400, the credit changes by +400 here and −1000
            // below, a net −600.
            for (moneyOutRecord in result.moneyOuts){
                val moneyOutDb = moneyOutRecord.toRemote() ?: continue
                val moneyOutresult = moneyOut.save(moneyOutDb) ?: continue
                val partyUUID = moneyOutresult.party?._localUUID ?: continue
                val totalAmount = moneyOutresult.totalAmount ?: 0.0
                if (totalAmount > 0.0) {
                    party.updateCredit(
                        partyUUID,
                        extraData,
                        +totalAmount,
                    )
                    monthWisePartyCredit.modifyCredit(
                        partyUUID,
                        moneyOutresult.billDateStamp ?: 0L,
                        +totalAmount
                    )
                }
            }
            // A purchase without a party changes no credit.
            val partyUUID = result.party?._localUUID
            if (partyUUID != null) {
                val totalAmount = result.totalAmount ?: 0.0
                party.updateCredit(
                    partyUUID,
                    extraData,
                    -totalAmount,
                )
                monthWisePartyCredit.modifyCredit(
                    partyUUID,
                    result.billDateStamp ?: 0L,
                    -totalAmount
                )
            }
            // Stock rises by each line's quantity in the primary unit. For example, 30 in the
            // secondary unit with a multiplier of 10 adds 3.0. Lines without an item are skipped.
            for (billItem in result.billItems) {
                val itemUUID = billItem.item?._localUUID ?: continue
                val billItemPrimaryUnit = billItem.unit.isNullOrBlank() || billItem.unit == billItem.item?.primaryUnit
                val billItemSecUnit = billItem.unit == billItem.item?.secondaryUnit
                // Units other than the item's primary or secondary unit leave the stock unchanged
                if (billItemPrimaryUnit) {
                    item.updateStock(itemUUID, extraData, billItem.quantity ?: 0.0)
                    monthWiseItemStock.modifyStock(
                        itemUUID,
                        result.billDateStamp ?: 0L,
                        billItem.quantity ?: 0.0
                    )
                } else if (billItemSecUnit) {
                    item.updateStock(
                        itemUUID,
                        extraData,
                        (1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                    )
                    monthWiseItemStock.modifyStock(
                        itemUUID,
                        result.billDateStamp ?: 0L,
                        (billItem.quantity ?: 0.0) * (1.0 / (billItem.convertRatioMultiplier
                            ?: 1.0))
                    )
                }
            }
            network.enqueuePushPurchases()
            network.enqueuePushItems()
            network.enqueuePushMoneyOuts()
            network.enqueuePushParties()
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseRepo", " save : ")
            return
        }
    }

    /**
     * Applies an edited purchase by differences: the money-out changes, the change in total, and a
     * full reversal and re-application of the stock lines.
     */
    fun updatePurchase(data: Purchase) {
        try {
            // Data without a UUID returns with nothing stored.
            val purchaseUUID = data._localUUID ?: return
            val activeUserId = preferences.getMasterUserId()
            val profileUserName = preferences.getMasterUserName()
            val currentUserId = preferences.getActiveUserId()
            val currentProfileId = preferences.getActiveProfileId()
            val extraData = ExtraData()
            extraData.modifiedBy = activeUserId
            extraData.modifiedByName = profileUserName
            data.lastModifiedBy = activeUserId
            data.lastModifiedByName = profileUserName
            // A UUID that is not stored also returns. The modifier fields already set on data are
            // then not saved. The old version must be read before the update, because every
            // difference below is computed against it.
            val oldPurchase = purchase.getByUUID(purchaseUUID) ?: return

            // Money-outs are sorted into three lists by comparing _localUUID with the stored
            // purchase's money-outs.
            val newMoneyOuts = ArrayList<MoneyOutLocal>()
            val updatedMoneyOuts = ArrayList<MoneyOutLocal>()
            val deletedMoneyOuts = ArrayList<MoneyOutLocal>()
            val currentTimeStamp = System.currentTimeMillis()
            // A money-out matching a stored one keeps its UUID and creation fields and only gets
            // new modifier fields. One without a match is treated as new and gets a fresh UUID,
            // the purchase link and the purchase's party.
            for (moneyOutRecord in data.moneyOuts) {
                var exists = false
                for (oldMoneyOut in oldPurchase.moneyOuts) {
                    if (oldMoneyOut._localUUID == moneyOutRecord._localUUID) {
                        exists = true
                    }
                }
                if (exists) {
                    moneyOutRecord.lastModifiedBy = activeUserId
                    moneyOutRecord.lastModifiedByName = profileUserName
                    updatedMoneyOuts.add(moneyOutRecord)
                } else {
                    moneyOutRecord._localUUID = RealmUUID.random().toString()
                    moneyOutRecord.userId = currentUserId
                    moneyOutRecord.profileId = currentProfileId
                    moneyOutRecord.createdBy = activeUserId
                    moneyOutRecord.createdByName = profileUserName
                    moneyOutRecord.createdStamp = currentTimeStamp
                    moneyOutRecord.linkedPurchaseUUID = data._localUUID
                    moneyOutRecord.party = data.party
                    newMoneyOuts.add(moneyOutRecord)
                }
            }
            // A stored money-out missing from the edited list is marked for deletion. Both scans
            // compare every pair, so the cost grows with old count times new count.
            for (oldMoneyOut in oldPurchase.moneyOuts) {
                var removed = true
                for (moneyOutRecord in data.moneyOuts) {
                    if (oldMoneyOut._localUUID == moneyOutRecord._localUUID) {
                        removed = false
                    }
                }
                if (removed) {
                    oldMoneyOut.lastModifiedBy = activeUserId
                    oldMoneyOut.lastModifiedByName = profileUserName
                    deletedMoneyOuts.add(oldMoneyOut)
                }
            }
            // The purchase is stored with the new money-outs first, then the updated ones. Deleted
            // ones are no longer attached.
            data.moneyOuts = newMoneyOuts.toRealmList()
            data.moneyOuts.addAll(updatedMoneyOuts)

            val result = purchase.update(data)
            result ?: return

            // New payments raise the party credit as in savePurchase, skipping non-positive
            // amounts.
            for (moneyOutRecord in newMoneyOuts) {
                val moneyOutDb = moneyOutRecord.toRemote() ?: continue
                val moneyOutresult = moneyOut.save(moneyOutDb) ?: continue
                val partyUUID = moneyOutresult.party?._localUUID ?: continue
                val totalAmount = moneyOutresult.totalAmount ?: 0.0
                if (totalAmount > 0.0) {
                    party.updateCredit(
                        partyUUID,
                        extraData,
                        +totalAmount,
                    )
                    monthWisePartyCredit.modifyCredit(
                        partyUUID,
                        moneyOutresult.billDateStamp ?: 0L,
                        +totalAmount
                    )
                }
            }
            for (moneyOutRecord in updatedMoneyOuts) {
                val moneyOutDb = moneyOutRecord.toRemote() ?: continue
                val moneyOutUUID = moneyOutDb._localUUID ?: continue
                // The stored amount is read before the update, since afterwards the stored value
                // is the new one. For example, 300 edited to 500 changes the credit by +200.
                // Unlike new and deleted money-outs, the difference is applied even when it is
                // zero or negative.
                val oldMoneyOut = moneyOut.getByUUID(moneyOutUUID) ?: continue
                val moneyOutresult = moneyOut.update(moneyOutDb) ?: continue
                val partyUUID = moneyOutresult.party?._localUUID ?: continue
                val difference = (moneyOutresult.totalAmount ?: 0.0) - (oldMoneyOut.totalAmount ?: 0.0)
                party.updateCredit(
                    partyUUID,
                    extraData,
                    difference,
                )
                monthWisePartyCredit.modifyCredit(
                    partyUUID,
                    moneyOutresult.billDateStamp ?: 0L,
                    difference
                )
            }
            // A removed payment lowers the party credit by its amount, undoing what it added.
            for (moneyOutRecord in deletedMoneyOuts) {
                val moneyOutDb = moneyOutRecord.toRemote() ?: continue
                val moneyOutresult = moneyOut.delete(moneyOutDb) ?: continue
                val partyUUID = moneyOutresult.party?._localUUID ?: continue
                val totalAmount = moneyOutresult.totalAmount ?: 0.0
                if (totalAmount > 0.0) {
                    party.updateCredit(
                        partyUUID,
                        extraData,
                        -totalAmount,
                    )
                    monthWisePartyCredit.modifyCredit(
                        partyUUID,
                        moneyOutresult.billDateStamp ?: 0L,
                        -totalAmount
                    )
                }
            }
            val partyUUID = result.party?._localUUID
            if (partyUUID != null) {
                // A purchase lowers the party credit, so the change in total is negated. Raising
                // the total from 1000 to 1200 gives −200, and lowering it to 800 gives +200. The
                // month-wise change is booked at the new bill date.
                val difference = -((result.totalAmount ?: 0.0) - (oldPurchase.totalAmount ?: 0.0))
                party.updateCredit(
                    partyUUID,
                    extraData,
                    difference,
                )
                monthWisePartyCredit.modifyCredit(
                    partyUUID,
                    result.billDateStamp ?: 0L,
                    difference
                )
            }
            // Reverse the stock of the previous bill items
            for (billItem in oldPurchase.billItems) {
                // Old lines are removed at the old bill date and the new lines added at the new
                // date. If the date moved, stock moves between months. For example, 5 units dated
                // in one month and re-dated to the next give −5 in the first month and +5 in the
                // second, with the item total unchanged.
                val itemUUID = billItem.item?._localUUID ?: continue
                val billItemPrimaryUnit = billItem.unit.isNullOrBlank() || billItem.unit == billItem.item?.primaryUnit
                val billItemSecUnit = billItem.unit == billItem.item?.secondaryUnit
                if (billItemPrimaryUnit) {
                    item.updateStock(itemUUID, extraData, -(billItem.quantity ?: 0.0))
                    monthWiseItemStock.modifyStock(
                        itemUUID,
                        oldPurchase.billDateStamp ?: 0L,
                        -(billItem.quantity ?: 0.0)
                    )
                } else if (billItemSecUnit) {
                    item.updateStock(
                        itemUUID,
                        extraData,
                        -((1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0))
                    )
                    monthWiseItemStock.modifyStock(
                        itemUUID,
                        oldPurchase.billDateStamp ?: 0L,
                        -((1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0))
                    )
                }
            }
            // Apply the stock of the updated bill items
            for (billItem in result.billItems) {
                // Lines are matched by nothing here. Every current line is added in full, so
                // adding after the reversal leaves only the net change on the item's stock.
                val itemUUID = billItem.item?._localUUID ?: continue
                val billItemPrimaryUnit = billItem.unit.isNullOrBlank() || billItem.unit == billItem.item?.primaryUnit
                val billItemSecUnit = billItem.unit == billItem.item?.secondaryUnit
                if (billItemPrimaryUnit) {
                    item.updateStock(itemUUID, extraData, billItem.quantity ?: 0.0)
                    monthWiseItemStock.modifyStock(
                        itemUUID,
                        result.billDateStamp ?: 0L,
                        billItem.quantity ?: 0.0
                    )
                } else if (billItemSecUnit) {
                    item.updateStock(
                        itemUUID,
                        extraData,
                        (1.0 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                    )
                    monthWiseItemStock.modifyStock(
                        itemUUID,
                        result.billDateStamp ?: 0L,
                        (billItem.quantity ?: 0.0) * (1.0 / (billItem.convertRatioMultiplier
                            ?: 1.0))
                    )
                }
            }
            // As in savePurchase, push jobs are queued only after every local write above
            // succeeded.
            network.enqueuePushPurchases()
            network.enqueuePushItems()
            network.enqueuePushMoneyOuts()
            network.enqueuePushParties()
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseRepo", " update : ")
            return
        }
    }
}
