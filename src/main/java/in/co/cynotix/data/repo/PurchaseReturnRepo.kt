/*
 * Keeps purchase returns in the local Realm store in step with the party and item ledgers and with
 * the server. A live return adds its total to the party's credit and removes its quantity from
 * item stock. Local deletes undo this both in the overall figures and in the month-wise tables
 * keyed by bill date, while incoming sync records adjust only the month-wise tables. Outgoing
 * changes go up in batches through pushPurchaseReturn, which picks records whose updatedStamp is
 * past their syncStamp. Incoming batches pass through applySyncResponse, which saves them and then
 * advances the sync stamps kept in preferences.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.data.dao.batch
import `in`.co.cynotix.data.dao.liveByTime
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.MoneyInDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.dao.PurchaseDao
import `in`.co.cynotix.data.dao.PurchaseReturnDao
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.PurchaseReturnUseCase
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.Utils.Companion.log
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey

import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Injected with one DAO per collection it touches; the preference DAO supplies the signed-in user,
 * the active profile, the token and the stored sync stamps used by the methods below.
 */
class PurchaseReturnRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val partyDao: PartyDao,
    val itemDao: ItemDao,
    val moneyInDao: MoneyInDao,
    val purchaseDao: PurchaseDao,
    val purchaseReturnDao: PurchaseReturnDao,
    val monthWisePartyCreditDao: MonthWisePartyCreditDao,
    val monthWiseItemStockDao: MonthWiseItemStockDao
) : PurchaseReturnUseCase {

    fun findPurchaseReturn(uuid: String): PurchaseReturn? {
        return purchaseReturnDao.getByUUID(uuid)
    }

    /**
     * Runs on the IO dispatcher; the work is done by PurchaseReturnUpdateBlock, which is given
     * both the coroutine scope and this repository.
     */
    suspend fun update(pr: PurchaseReturn) = withContext(Dispatchers.IO) {
        PurchaseReturnUpdateBlock(this, pr, this@PurchaseReturnRepo).update()
    }

    /**
     * Saving is delegated to purchaseReturnSave, also run on the IO dispatcher.
     */
    suspend fun save(pr: PurchaseReturn) = withContext(Dispatchers.IO) {
        purchaseReturnSave(pr)
    }

    /**
     * Undoes a return's effects, in this order: stamp the modifier on the stored return, delete it
     * through the DAO, unlink it from its purchase, delete its money-ins and add their amounts
     * back to party credit, take the return total off party credit, put the returned quantities
     * back into stock, then queue pushes. Any exception is logged and ends the method, with no
     * rollback here of steps already done.
     */
    fun deletePurchaseReturn(uuid: String) {
        try {
            val old = purchaseReturnDao.getByUUID(uuid)
            // Unknown UUID: nothing is changed and nothing is queued.
            old ?: return
            val userId = preferenceDao.getMasterUserId()
            val userName = preferenceDao.getMasterUserName()
            // One ExtraData carries the modifier to every party and item update below.
            val extra = ExtraData().apply {
                modifiedBy = userId
                modifiedByName = userName
            }
            old.lastModifiedBy = userId
            old.lastModifiedByName = userName
            // Later steps work from the record the DAO hands back, not from old; a null result
            // ends the method before any ledger is touched.
            val pr = purchaseReturnDao.delete(old)
            pr ?: return
            // Unlinking needs both this return's local UUID and its linked purchase UUID; if
            // either is missing, the step is skipped.
            pr._localUUID?.let { selfUUID ->
                pr.linkedPurchaseUUID?.let {
                    purchaseDao.unLinkReturn(it, selfUUID)
                }
            }
            // Each money-in is deleted in its remote form. Only a positive amount on a deleted
            // money-in that has a party is added back to that party's credit, both overall and in
            // the month of its bill date. A zero or negative amount changes nothing.
            pr.moneyIns.forEach { payIn ->
                payIn.lastModifiedBy = userId
                payIn.lastModifiedByName = userName
                payIn.toRemote()?.let { inr ->
                    moneyInDao.delete(inr)?.let { moneyIn ->
                        moneyIn.party?._localUUID?.let { uuid ->
                            (moneyIn.totalAmount ?: 0.0).let { amt ->
                                if (amt > 0) {
                                    partyDao.updateCredit(uuid, extra, amt)
                                    monthWisePartyCreditDao.modifyCredit(uuid, moneyIn.billDateStamp ?: 0L, amt)
                                }
                            }
                        }
                    }
                }
            }
            // The return had raised the party's credit by its total, so deletion subtracts it;
            // e.g. a 500.0 return moves the party's overall credit and its bill-month credit down
            // by 500.0. There is no positive check here, and a null total gives a 0.0 change.
            pr.party?._localUUID?.let { uuid ->
                (pr.totalAmount ?: 0.0).let { amt ->
                    partyDao.updateCredit(uuid, extra, -amt)
                    monthWisePartyCreditDao.modifyCredit(uuid, pr.billDateStamp ?: 0L, -amt)
                }
            }
            // A blank unit or the primary unit is restored as is. A secondary-unit quantity is
            // divided by convertRatioMultiplier, e.g. 24 at a multiplier of 12 restores 2 primary
            // units. A unit matching neither is skipped with no stock change.
            pr.billItems.forEach { billItem ->
                billItem.item?._localUUID?.let { uuid ->
                    if (billItem.unit.isNullOrBlank() || billItem.unit == billItem.item?.primaryUnit) {
                        itemDao.updateStock(uuid, extra, billItem.quantity ?: 0.0)
                        monthWiseItemStockDao.modifyStock(uuid, pr.billDateStamp ?: 0L, billItem.quantity ?: 0.0)
                    } else {
                        if (billItem.unit == billItem.item?.secondaryUnit) {
                            itemDao.updateStock(
                                uuid, extra, (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                            )
                            // Same converted quantity as above, booked in the month of the
                            // return's bill date.
                            monthWiseItemStockDao.modifyStock(
                                uuid,
                                billItem.let { pr.billDateStamp } ?: 0L,
                                (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                            )
                        }
                    }
                }
            }
            // Pushes are only queued, after every local change above; an exception earlier skips
            // all four.
            networkDao.enqueuePushPurchaseReturns()
            networkDao.enqueuePushParties()
            networkDao.enqueuePushItems()
            networkDao.enqueuePushMoneyIns()
        } catch (e: Exception) {
            e.log("PurchaseReturnRepo", " delete : ")
        }
    }

    suspend fun pullPurchaseReturnInZip() = withContext(Dispatchers.IO) {
        pullPurchaseReturnInZipSync("I", true)
    }

    /**
     * Uploads one batch of at most 20 changed returns. The batch gets a fresh updatedStamp that is
     * written back first. After a one-second pause each copy gets deviceSyncStartStamp, which is
     * sent but not written locally here, so it lies at least a second after the saved
     * updatedStamp. On success only records the server echoes back get a sync stamp; the rest stay
     * unsynced and are picked again on the next call. Failures are only logged.
     */
    suspend fun pushPurchaseReturn(tag: String) {
        try {
            val purchaseReturns = getUnsyncedPurchaseReturns()
            // Null, from a failed query, and empty both end the call without a request.
            if (purchaseReturns.isNullOrEmpty()) return
            purchaseReturns.forEach {
                it.updatedStamp = System.currentTimeMillis()
            }
            purchaseReturnDao.updateUpdatedStamp(purchaseReturns)
            delay(1000)
            purchaseReturns.forEach {
                it.deviceSyncStartStamp = System.currentTimeMillis()
            }
            Log.e("U|PurchaseReturn", "|${purchaseReturns.size}")
            // Arguments are positional: token, latitude, longitude, payload, request time, a fixed
            // string and the caller's tag, so their order must match the API method.
            val response = networkDao.ezoAPI.savePurchaseReturns(
                preferenceDao.getEzoToken(),
                preferenceDao.getLatitude(),
                preferenceDao.getLongitude(),
                PushData(purchaseReturns),
                System.currentTimeMillis(),
                "37.0",
                tag
            )
            if (response is RetrofitResponse.Success) {
                Log.e("U|PurchaseReturn", "|$tag|${response.body.records?.size ?: 0}")
                // A null records list leaves every sync stamp unchanged.
                response.body.records?.forEach {
                    purchaseReturnDao.updateSyncStamp(it)
                }
            } else if (response is RetrofitResponse.Failure
                || response is RetrofitResponse.UnknownError
                || response is RetrofitResponse.NetworkError
            ) {
                Log.e("U|PurchaseReturn", "|$tag|$response")
                FirebaseCrashlytics.getInstance().log(("U|PurchaseReturn|$tag|$response"))
            }
        } catch (e: Exception) {
            e.log("PurchaseReturnRepo", " pushPurchaseReturn : ")
        }
    }

    /**
     * A return is picked when it changed after its last sync or has no server id yet, at most 20
     * per call. copyFromRealm gives detached copies, so editing them does not touch the database
     * until a DAO writes them. Returns null on a query error.
     */
    fun getUnsyncedPurchaseReturns(): MutableList<PurchaseReturn>? {
        return try {
            purchaseReturnDao.realm.query<PurchaseReturn>(
                "updatedStamp > syncStamp || _serverIdRef == $0", null
            ).limit(20).find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            e.log("PurchaseReturnDao :", " getAllUnsynced : ")
            null
        }
    }

    /**
     * Shorthand for a non-full pull of one return.
     */
    suspend fun pullPurchaseReturn(uuid: String) = pullPurchaseReturn(uuid, false)

    suspend fun pullPurchaseReturn(uuid: String, fullSync: Boolean) = withContext(Dispatchers.IO) {
        pullPurchaseReturnSync(uuid, fullSync)
    }

    /**
     * Counts every stored PurchaseReturn, deleted or not and whatever its sync state; null on a
     * query error.
     */
    fun countSyncedPurchaseReturns(): Int? {
        return try {
            purchaseReturnDao.realm.query<PurchaseReturn>("TRUEPREDICATE").find().size
        } catch (e: Exception) {
            e.log("PurchaseReturnDao :", "getAllSyncedCount : ")
            null
        }
    }

    /**
     * Rebuilds the month-wise ledger inputs from all live returns, newest first. The first map
     * goes from party UUID to (bill date, total) entries, and the second from item UUID to (bill
     * date, negative quantity) entries, matching the signs used when syncing. Null on any error.
     */
    fun loadMwLedgerData():
            Pair<MutableMap<String, MutableList<MwLedgerData>>, MutableMap<String, MutableList<MwLedgerData>>>? {
        return try {
            val credits: MutableMap<String, MutableList<MwLedgerData>> = mutableMapOf()
            val stocks: MutableMap<String, MutableList<MwLedgerData>> = mutableMapOf()
            val items = purchaseReturnDao.realm.query<PurchaseReturn>(
                "(deletedStamp == $0 OR deletedStamp == $1)",
                0, null
            ).sort("createdStamp", Sort.DESCENDING).find()
            items.forEach { pr ->
                // mw for party credit
                val partyUuid = pr.party?._localUUID ?: ""
                val billStamp = pr.billDateStamp ?: 0L
                val billAmount = pr.totalAmount ?: 0.0
                // A credit entry needs a party, a positive bill date and a nonzero total; e.g. a
                // return with billDateStamp 0 adds no credit entry, though its items can still add
                // stock entries with stamp 0.
                if (partyUuid.isNotBlank() && billStamp > 0L && billAmount != 0.0) {
                    val list = credits[partyUuid]
                    if (list != null) {
                        list.add(MwLedgerData(billStamp, billAmount))
                    } else {
                        credits[partyUuid] = mutableListOf(MwLedgerData(billStamp, billAmount))
                    }
                }
                // mw for stock
                pr.billItems.forEach { item ->
                    val itemUuid = item.item?._localUUID ?: ""
                    if (itemUuid.isNotBlank()) {
                        val itemQuantity = item.let {
                            // Here any unit other than the secondary one counts as primary; a
                            // secondary quantity is divided by convertRatioMultiplier, which
                            // defaults to 1.0 when missing.
                            if (!it.unit.isNullOrBlank() && it.unit == it.item?.secondaryUnit) {
                                (1 / (it.convertRatioMultiplier ?: 1.0)) * (it.quantity ?: 0.0)
                            } else {
                                it.quantity ?: 0.0
                            }
                        }
                        if (itemQuantity != 0.0) {
                            val list = stocks[itemUuid]
                            if (list != null) {
                                // Stored negative since a return takes goods out of stock.
                                list.add(MwLedgerData(billStamp, -itemQuantity))
                            } else {
                                stocks[itemUuid] = mutableListOf(MwLedgerData(billStamp, -itemQuantity))
                            }
                        }
                    }
                }
            }
            Pair(credits, stocks)
        } catch (e: Exception) {
            e.log("PurchaseReturnDao :", " getAllForMwCalc : ")
            null
        }
    }

    /**
     * Reads the bill number of the most recently created live return of the active profile and
     * passes it to Utils.generateNextNo. "0" is used when there is none, when the latest has no
     * number, or when the query fails.
     */
    fun getLatestBillNo(): String {
        val profileId = preferenceDao.getActiveProfileId()
        var billNo = "0"
        try {
            val latest = purchaseReturnDao.realm.query<PurchaseReturn>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)",
                profileId,
                0, null
            ).sort("createdStamp", Sort.DESCENDING).limit(1).find()
            latest.forEach { purchaseReturn ->
                billNo = purchaseReturn.billNo ?: "0"
            }
        } catch (e: Exception) {
            e.log("PurchaseReturnDao :", " getLatestBillNo : ")

        }
        return Utils.generateNextNo(billNo)
    }

    /** The active profile's live returns with the party in the window, in batches of 50. */
    fun getAllByTimeByPartyByProfileByBatch(from: Long, until: Long, stampKey: StampKey, batch: Int?, partyId: String): List<PurchaseReturn> =
        purchaseReturnDao.realm.liveByTime<PurchaseReturn>(preferenceDao.getActiveProfileId(), stampKey, from, until, " AND party._localUUID == $5", partyId)
            .copyFromRealm().batch(batch)

    /**
     * Delegates to the DAO with the active profile id read at call time, passing deletedOnly
     * straight through.
     */
    fun fetchByTimeByProfileChange(stampKey: StampKey, deletedOnly: Boolean, from: Long, to: Long) =
        purchaseReturnDao.onChangeAllByTimeByProfile(preferenceDao.getActiveProfileId(), stampKey, from, to, deletedOnly)
}

/**
 * Stores a fetched batch of returns, then moves the sync bookkeeping forward, and returns how many
 * were fetched. Unless backUp is set, the month-wise ledgers follow the change. Each replaced old
 * version is reversed: its credit is subtracted and its quantity added back. Each updated or new
 * version with deletedStamp null or below 1 is applied: its credit is added and its quantity
 * subtracted. Both run stamps always get the runStamp taken after saving.
 */
@Suppress("UNCHECKED_CAST")
internal fun PurchaseReturnRepo.applySyncResponse(
    profiles: List<AccessProfileData>,
    backUp: Boolean,
    collection: List<Any?>,
    recordsSize: Int,
): Int {
    val fetchedRecordsSize = if (collection.isEmpty()) 0 else collection.size
    // An empty batch returns 0 before any database or preference write, so no stamp moves.
    if (fetchedRecordsSize == 0) return fetchedRecordsSize
    val userId = preferenceDao.getMasterUserId()
    val syncResponse = collection.let {
        // The cast is unchecked, so every element must already be a PurchaseReturn.
        purchaseReturnDao.saveOrUpdateToDatabase(
            userId, backUp, it as List<PurchaseReturn>
        )
    }
    // Taken once so every fallback stamp and both run stamps below share one value.
    val runStamp = System.currentTimeMillis()
    if (!backUp) {
        // Quantity conversion is the same as in loadMwLedgerData; a missing party or item falls
        // back to an empty UUID key.
        syncResponse.oldRecords.forEach {
            if (it is PurchaseReturn) {
                monthWisePartyCreditDao.modifyCredit(it.party?._localUUID ?: "",
                    it.billDateStamp ?: 0L, (it.totalAmount ?: 0.0).unaryMinus())
                it.billItems.forEach { billItem ->
                    val quantity = billItem.let { billedItem ->
                        if (!billedItem.unit.isNullOrBlank() && billedItem.unit == billedItem.item?.secondaryUnit) {
                            (1 / (billedItem.convertRatioMultiplier ?: 1.0)) * (billedItem.quantity ?: 0.0)
                        } else {
                            billedItem.quantity
                        }
                    }
                    monthWiseItemStockDao.modifyStock(billItem.item?._localUUID ?: "",
                        it.billDateStamp ?: 0L, quantity ?: 0.0)
                }
            }
        }
        syncResponse.updatedRecords.forEach {
            if (it is PurchaseReturn && (it.deletedStamp ?: 0L) < 1L) {
                monthWisePartyCreditDao.modifyCredit(it.party?._localUUID ?: "",
                    it.billDateStamp ?: 0L, it.totalAmount ?: 0.0)
                it.billItems.forEach { billItem ->
                    val quantity = billItem.let { billedItem ->
                        if (!billedItem.unit.isNullOrBlank() && billedItem.unit == billedItem.item?.secondaryUnit) {
                            (1 / (billedItem.convertRatioMultiplier ?: 1.0)) * (billedItem.quantity ?: 0.0)
                        } else {
                            billedItem.quantity
                        }
                    }
                    monthWiseItemStockDao.modifyStock(billItem.item?._localUUID ?: "",
                        it.billDateStamp ?: 0L, (quantity ?: 0.0).unaryMinus())
                }
            }
        }
        syncResponse.newRecords.forEach {
            if (it is PurchaseReturn && (it.deletedStamp ?: 0L) < 1L) {
                monthWisePartyCreditDao.modifyCredit(it.party?._localUUID ?: "",
                    it.billDateStamp ?: 0L, it.totalAmount ?: 0.0)
                it.billItems.forEach { billItem ->
                    val quantity = billItem.let { billedItem ->
                        if (!billedItem.unit.isNullOrBlank() && billedItem.unit == billedItem.item?.secondaryUnit) {
                            (1 / (billedItem.convertRatioMultiplier ?: 1.0)) * (billedItem.quantity ?: 0.0)
                        } else {
                            billedItem.quantity
                        }
                    }
                    monthWiseItemStockDao.modifyStock(billItem.item?._localUUID ?: "",
                        it.billDateStamp ?: 0L, (quantity ?: 0.0).unaryMinus())
                }
            }
        }
    }
    // When the batch size equals recordsSize, stamps move only to positive values the response
    // gave. Otherwise a zero is replaced by runStamp, so a stamp is written in every case; e.g.
    // recordsSize 100 with 37 fetched and no latestUpdateStamp stores runStamp as the collection
    // stamp and for each profile without its own stamp.
    if (fetchedRecordsSize == recordsSize) {
        if (syncResponse.latestUpdateStamp > 0L) {
            preferenceDao.setLongForKey(
                PreferenceKey.SyncStampPurchaseReturn,
                syncResponse.latestUpdateStamp
            )
        }
        // Per-profile stamps come from accessRecords; profiles with a null id are skipped.
        profiles.forEach {
            it.profileId?.let { profileId ->
                val stamp = syncResponse.accessRecords[profileId] ?: 0L
                if (stamp > 0L) {
                    preferenceDao.setSyncStampForCollection(
                        profileId, CollectionType.PurchaseReturn, stamp
                    )
                }
            }
        }
    } else {
        // The fallback is written onto the response object itself and then stored.
        if (syncResponse.latestUpdateStamp == 0L) {
            syncResponse.latestUpdateStamp = runStamp
        }
        preferenceDao.setLongForKey(
            PreferenceKey.SyncStampPurchaseReturn,
            syncResponse.latestUpdateStamp
        )
        profiles.forEach {
            it.profileId?.let { profileId ->
                val stamp = syncResponse.accessRecords[profileId] ?: 0L
                preferenceDao.setSyncStampForCollection(
                    profileId, CollectionType.PurchaseReturn,
                    (if (stamp == 0L) runStamp else stamp)
                )
            }
        }
    }
    preferenceDao.setLongForKeyValue(PreferenceKey.RunStampPurchaseReturn, runStamp)
    preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, runStamp)
    return fetchedRecordsSize
}
