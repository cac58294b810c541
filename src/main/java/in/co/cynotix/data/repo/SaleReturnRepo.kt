/*
 * Keeps sale returns for the active profile in a Realm store, together with the ledgers they
 * touch: party credit, item stock and the month-wise copies of both. Local changes go through
 * save, update and deleteSaleReturn, which adjust credit and stock; deleteSaleReturn also queues
 * pushes through NetworkDao. pushSaleReturn then sends the unsynced returns and marks the records
 * the server echoes back. Pulled records go the other way through processPullData, which saves
 * them, corrects the month-wise ledgers and stores the sync and run stamps the next pull starts
 * from. Most reads log exceptions and return a default instead of throwing.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.util.enumeration.StampKey
import io.realm.kotlin.ext.copyFromRealm
import `in`.co.cynotix.data.dao.batch
import `in`.co.cynotix.data.dao.liveByTime
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.data.dao.EstimateDao
import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.MoneyOutDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PartyItemPriceMapDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.dao.SaleDao
import `in`.co.cynotix.data.dao.SaleReturnDao
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.SaleReturnUseCase
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncSaleReturnSuccess
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * estimateDao has no val, so it is only a constructor argument and no method can reach it. The
 * other DAOs are public properties of the instance that save and update hand on as
 * this@SaleReturnRepo.
 */
class SaleReturnRepo @Inject constructor(val preferenceDao: PreferenceDao, val networkDao: NetworkDao, val profileDao: ProfileDao, val partyDao: PartyDao, val itemDao: ItemDao, val moneyOutDao: MoneyOutDao, val saleDao: SaleDao, val saleReturnDao: SaleReturnDao, val partyItemPriceMapDao: PartyItemPriceMapDao, estimateDao: EstimateDao, val monthWisePartyCreditDao: MonthWisePartyCreditDao, val monthWiseItemStockDao: MonthWiseItemStockDao) :
    SaleReturnUseCase {
    /**
     * Only the newest return by createdStamp among the active profile's undeleted ones
     * (deletedStamp 0 or null) is read. Its billNo goes to Utils.generateNextNo. The literal "0"
     * is passed instead when there is no such return, when the return has no billNo, or when the
     * query throws.
     */
    fun getLatestBillNo(): String {
        var billNo = "0"
        val profileId = preferenceDao.getActiveProfileId()
        try {
            saleReturnDao.realm.query(
                SaleReturn::class, "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null
            ).sort("createdStamp", Sort.DESCENDING).limit(1).find().toMutableList().forEach { saleReturn ->
                saleReturn.billNo?.let { billNo = it }
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleReturnDao :", " getLatestBillNo : ")
        }
        return Utils.generateNextNo(billNo)
    }

    /** Records a new return with its money-outs, party credit, stock and party-wise prices (saveSaleReturnBody). */
    suspend fun save(saleReturn: SaleReturn) = withContext(Dispatchers.IO) { saveSaleReturnBody(this@SaleReturnRepo, saleReturn) }

    /**
     * Returns null, not an empty list, when the DAO throws, so callers can tell an error from an
     * empty result.
     */
    fun getUnsyncedSaleReturns(): List<SaleReturn>? {
        var unsynced: List<SaleReturn>? = null
        try {
            unsynced = saleReturnDao.getAllUnsynced()
        } catch (e: Exception) {
            Utils.logError(e, "SaleReturnDao :", " getAllUnsynced : ")
        }
        return unsynced
    }

    /**
     * Builds two ledgers for month-wise recalculation, one keyed by party UUID and one by item
     * UUID. They come from every completed (billCompleteStamp > 0), undeleted return, whatever its
     * profile. Returns are read newest first by createdStamp, so each list is in that order. Null
     * is returned after logging if anything throws.
     */
    fun getSaleReturnsForMwCalc(): Pair<Map<String, List<MwLedgerData>>, Map<String, List<MwLedgerData>>>? {
        try {
            val creditMap = mutableMapOf<String, MutableList<MwLedgerData>>()
            val stockMap = mutableMapOf<String, MutableList<MwLedgerData>>()

            saleReturnDao.realm.query(
                SaleReturn::class, "billCompleteStamp > $0 AND (deletedStamp == $1 OR deletedStamp == $2)", 0, null, 0
            ).sort("createdStamp", Sort.DESCENDING).find().forEach { saleReturn ->
                val partyKey = saleReturn.party?._localUUID ?: ""
                val billDateStamp = saleReturn.billDateStamp ?: 0L
                val billAmount = saleReturn.totalAmount ?: 0.0
                // A return lowers what the party is owed, so its total goes in as a negative
                // credit entry: a 250.0 return adds (billDate, -250.0). Returns without a party, a
                // date or a nonzero total add no credit entry.
                if (partyKey.isNotBlank() && billDateStamp > 0 && billAmount != 0.0) {
                    val list = creditMap[partyKey] ?: mutableListOf()
                    list.add(MwLedgerData(billDateStamp, -billAmount))
                    creditMap[partyKey] = list
                }
                saleReturn.billItems.forEach { billItem ->
                    val itemKey = billItem.item?._localUUID ?: ""
                    if (itemKey.isNotBlank()) {
                        // A quantity in the item's secondary unit is divided by
                        // convertRatioMultiplier, so 24 at a ratio of 12 becomes 2.0. Any other
                        // unit, including the primary one, is taken as is. A missing ratio counts
                        // as 1.0 and a missing quantity as 0.0.
                        val qty: Double = if (!billItem.unit.isNullOrBlank() && billItem.unit == billItem.item?.secondaryUnit) {
                            (1 / (billItem.convertRatioMultiplier ?: 1.0)) * (billItem.quantity ?: 0.0)
                        }
                        else {
                            (billItem.quantity ?: 0.0)
                        }
                        // Stock entries are positive because returned goods come back into stock.
                        // Unlike credit entries, they are kept even when billDateStamp fell back
                        // to 0.
                        if (qty != 0.0) {
                            val list = stockMap[itemKey] ?: mutableListOf()
                            list.add(MwLedgerData(billDateStamp, qty))
                            stockMap[itemKey] = list
                        }
                    }
                }
            }
            return Pair(creditMap, stockMap)
        } catch (e: Exception) {
            Utils.logError(e, "SaleReturnDao :", " getAllForMwCalc : ")
        }
        return null
    }

    /**
     * Null on failure keeps an error apart from a real count of zero.
     */
    fun countSyncedSaleReturns(): Int? {
        var count: Int? = null
        try {
            count = saleReturnDao.getAllSyncedCount()
        } catch (e: Exception) {
            Utils.logError(e, "SaleReturnDao :", "getAllSyncedCount : ")
        }
        return count
    }

    /**
     * Unlike its neighbours, this lookup has no try/catch, so a DAO exception reaches the caller.
     */
    fun getSaleReturnByUuid(uuid: String): SaleReturn? {
        return saleReturnDao.getByUUID(uuid)
    }

    /** Applies an edited return against its stored copy (SaleReturnUpdateBlock). */
    suspend fun update(saleReturn: SaleReturn) = withContext(Dispatchers.IO) { SaleReturnUpdateBlock(saleReturn, this@SaleReturnRepo).update() }

    /**
     * Reverses a return's effects in order: deletes it through the DAO, unlinks it from its sale,
     * deletes its money-outs, restores party credit, takes the returned stock back out, then
     * queues pushes. All later steps work on the copy the DAO returns, and none run if it returns
     * null or the uuid matches nothing. An exception is logged and not rethrown, so steps already
     * done stay done.
     */
    fun deleteSaleReturn(uuid: String) {
        try {
            val saleReturn = saleReturnDao.getByUUID(uuid)
            saleReturn?.let {
                val userId = preferenceDao.getMasterUserId()
                val userName = preferenceDao.getMasterUserName()
                // This one ExtraData, carrying the acting master user, goes with every credit and
                // stock change below.
                val extraData = ExtraData()
                extraData.modifiedBy = userId
                extraData.modifiedByName = userName
                saleReturn.lastModifiedBy = userId
                saleReturn.lastModifiedByName = userName
                saleReturnDao.delete(saleReturn)?.let { deletedBill ->

                    //Update LinkedSaleBill
                    val saleReturnUuid = deletedBill._localUUID
                    // The sale is unlinked only when both the return's own UUID and its
                    // linkedSaleUUID are set.
                    saleReturnUuid?.let { returnUuid ->
                        deletedBill.linkedSaleUUID?.let { linkedSaleUuid ->
                            saleDao.unLinkReturn(linkedSaleUuid, returnUuid)
                        }
                    }
                    //MoneyOut
                    deletedBill.moneyOuts.forEach { moneyOutLocal ->
                        moneyOutLocal.lastModifiedBy = userId
                        moneyOutLocal.lastModifiedByName = userName
                        // Each money-out is converted with toRemote and then deleted. The amount
                        // it recorded is taken back out of the party's credit, both overall and in
                        // the month of the money-out's billDateStamp. This happens only when that
                        // total is above zero.
                        moneyOutLocal.toRemote()?.let { moneyOut ->
                            moneyOutDao.delete(moneyOut)?.let { deletedMoneyOut ->
                                deletedMoneyOut.party?._localUUID?.let { partyLocalUuid ->
                                    val paidAmount = deletedMoneyOut.totalAmount
                                    if (paidAmount != null && paidAmount > 0.0) {
                                        partyDao.updateCredit(partyLocalUuid, extraData, -paidAmount)
                                        monthWisePartyCreditDao.modifyCredit(partyLocalUuid, deletedMoneyOut.billDateStamp ?: 0L, -paidAmount)
                                    }
                                }
                            }
                        }
                    }
                    // Update Credit
                    deletedBill.party?._localUUID?.let { partyLocalUuid ->
                        val paidAmount = deletedBill.totalAmount
                        // The return had lowered the party's credit by its total, so deleting it
                        // adds the total back; a null total adds 0.0. A 400.0 return with a 150.0
                        // money-out nets +250.0 (minus 150.0 above, plus 400.0 here).
                        partyDao.updateCredit(partyLocalUuid, extraData, (paidAmount ?: 0.0))
                        monthWisePartyCreditDao.modifyCredit(partyLocalUuid, deletedBill.billDateStamp ?: 0L, (paidAmount ?: 0.0))
                    }

                    //Update Stock
                    deletedBill.billItems.forEach { saleBillItem ->
                        saleBillItem.item?._localUUID?.let { itemUuid ->
                            if (!saleBillItem.unit.isNullOrBlank() && saleBillItem.unit != saleBillItem.item?.primaryUnit) {
                                // Units other than the primary or secondary one leave the stock untouched
                                if (saleBillItem.unit == saleBillItem.item?.secondaryUnit) {
                                    // A secondary-unit quantity is converted as in
                                    // getSaleReturnsForMwCalc and subtracted, because the return
                                    // had added it to stock.
                                    itemDao.updateStock(itemUuid, extraData, -((1 / (saleBillItem.convertRatioMultiplier ?: 1.0)) * (saleBillItem.quantity ?: 0.0)))
                                    monthWiseItemStockDao.modifyStock(itemUuid, deletedBill.billDateStamp ?: 0L, -((1 / (saleBillItem.convertRatioMultiplier ?: 1.0)) * (saleBillItem.quantity ?: 0.0)))
                                }
                            }
                            else {
                                // A blank unit or the primary unit subtracts the raw quantity.
                                itemDao.updateStock(itemUuid, extraData, -(saleBillItem.quantity ?: 0.0))
                                monthWiseItemStockDao.modifyStock(itemUuid, deletedBill.billDateStamp ?: 0L, -(saleBillItem.quantity ?: 0.0))
                            }
                        }
                    }

                    // Five push queues are requested, only once all the local changes above are
                    // made.
                    networkDao.enqueuePushItems()
                    networkDao.enqueuePushParties()
                    networkDao.enqueuePushSaleReturns()
                    networkDao.enqueuePushMoneyOuts()
                    networkDao.enqueuePushMoneyIns()
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "SaleReturnRepo", " delete : ")
        }
    }

    /**
     * Runs the pull on the IO dispatcher and hands back whatever pullSaleReturnFor returns.
     */
    suspend fun pullSaleReturn(clientId: String, dayPull: Boolean = false): Any? {
        val pullSaleReturnData = withContext(Dispatchers.IO) {
            pullSaleReturnFor(clientId, dayPull)
        }
        return pullSaleReturnData
    }

    /**
     * Same pattern, calling pullSaleReturnInZipFor with fixed arguments.
     */
    suspend fun pullSaleReturnInZip(): Any? {
        val pullSaleReturnData = withContext(Dispatchers.IO) {
            pullSaleReturnInZipFor("I", true)
        }
        return pullSaleReturnData
    }

    /**
     * Sends every unsynced return in one request. The returns are restamped with the current time
     * and persisted. After a one-second pause, each gets a deviceSyncStartStamp, which here is set
     * on the in-memory objects only. Any failure is logged to Logcat and Crashlytics, and no
     * record is marked as synced.
     */
    suspend fun pushSaleReturn(clientId: String) {
        try {
            getUnsyncedSaleReturns()?.let { unsyncedSaleReturns ->
                if (unsyncedSaleReturns.isEmpty()) {
                    // An empty list returns at once; a null list, meaning the DAO failed, skips
                    // the whole block through the let.
                    return
                }
                else {
                    unsyncedSaleReturns.forEach { saleReturn ->
                        saleReturn.updatedStamp = System.currentTimeMillis()
                    }
                    saleReturnDao.updateUpdatedStamp(unsyncedSaleReturns)
                }
                delay(1_000L)
                unsyncedSaleReturns.forEach { saleReturn ->
                    saleReturn.deviceSyncStartStamp = System.currentTimeMillis()
                }

                Log.e("U|SaleReturn", "|" + unsyncedSaleReturns.size)
                val authorization = preferenceDao.getEzoToken()
                val latitude = preferenceDao.getLatitude()
                val longitude = preferenceDao.getLongitude()
                // The token, the stored location, a send time, a fixed "37.0" string and clientId
                // travel with the batch.
                when (val response = networkDao.ezoAPI.saveSaleReturns(authorization, latitude, longitude, PushData(unsyncedSaleReturns), System.currentTimeMillis(), "37.0", clientId)) {
                    is RetrofitResponse.Success<SyncSaleReturnSuccess> -> {
                        Log.e("U|SaleReturn", "|$clientId|" + (response.body.records?.size ?: 0))
                        val result = response.body
                        // Only the records the server lists back get their sync stamp; any it
                        // leaves out are not touched here.
                        result.records?.forEach { saleReturnSynced ->
                            saleReturnDao.updateSyncStamp(saleReturnSynced)
                        }
                    }
                    is RetrofitResponse.Failure, is RetrofitResponse.NetworkError,
                    is RetrofitResponse.UnknownError -> {
                        Log.e("U|SaleReturn", "|$clientId|$response")
                        FirebaseCrashlytics.getInstance().log("U|SaleReturn|$clientId|$response")
                    }
                }
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "SaleReturnRepo", " pushSaleReturn : ")
        }
    }

    /**
     * Saves a pulled batch and returns its size. An empty batch returns 0 and changes no stamps.
     * The month-wise ledgers are corrected only when dayPull is false: old copies are backed out,
     * then updated and new copies that are not deleted are applied. A missing party or item is
     * passed on as an empty key rather than skipped.
     */
    internal fun processPullData(profileIds: List<AccessProfileData>, dayPull: Boolean, saleReturns: List<SaleReturn>, online: Int): Int {
        var size = 0
        if (saleReturns.isNotEmpty()) {
            size = saleReturns.size
            val pdo = preferenceDao
            val masterUserId = pdo.getMasterUserId()
            val response = saleReturnDao.saveOrUpdateToDatabase(masterUserId, dayPull, saleReturns)

            val pullRunStamp = System.currentTimeMillis()
            if (!dayPull) {
                // Old copies are backed out with signs opposite to those a return applies: credit
                // +total, stock -qty. A return edited from 500.0 to 700.0 gets +500.0 here and
                // -700.0 below, a net credit change of -200.0.
                response.oldRecords.forEach { item ->
                    if (item is SaleReturn) {
                        monthWisePartyCreditDao.modifyCredit(item.party?._localUUID ?: "", item.billDateStamp ?: 0L, (item.totalAmount ?: 0.0))

                        item.billItems.forEach {
                            val qty = if (!it.unit.isNullOrBlank() && it.unit == it.item?.secondaryUnit) {
                                (1 / (it.convertRatioMultiplier ?: 1.0)) * (it.quantity ?: 0.0)
                            }
                            else {
                                (it.quantity)
                            }
                            monthWiseItemStockDao.modifyStock(it.item?._localUUID ?: "", item.billDateStamp ?: 0L, (-(qty ?: 0.0)))
                        }
                    }
                }
                response.updatedRecords.forEach { item ->
                    if (item is SaleReturn) {
                        // A record that arrives deleted is only backed out above and is never
                        // applied again.
                        if ((item.deletedStamp ?: 0L) < 1) {

                            monthWisePartyCreditDao.modifyCredit(item.party?._localUUID ?: "", item.billDateStamp ?: 0L, (-(item.totalAmount ?: 0.0)))

                            item.billItems.forEach {
                                val qty = if (!it.unit.isNullOrBlank() && it.unit == it.item?.secondaryUnit) {
                                    (1 / (it.convertRatioMultiplier ?: 1.0)) * (it.quantity ?: 0.0)
                                }
                                else {
                                    (it.quantity)
                                }
                                monthWiseItemStockDao.modifyStock(it.item?._localUUID ?: "", item.billDateStamp ?: 0L, (qty ?: 0.0))
                            }
                        }
                    }
                }

                response.newRecords.forEach { item ->
                    if (item is SaleReturn) {
                        if ((item.deletedStamp ?: 0) < 1) {

                            // New records are applied just as updated ones are: credit -total and
                            // stock +qty, with secondary units converted.
                            monthWisePartyCreditDao.modifyCredit(item.party?._localUUID ?: "", item.billDateStamp ?: 0L, (-(item.totalAmount ?: 0.0)))

                            item.billItems.forEach {
                                val qty = if (!it.unit.isNullOrBlank() && it.unit == it.item?.secondaryUnit) {
                                    (1 / (it.convertRatioMultiplier ?: 1.0)) * (it.quantity ?: 0.0)
                                }
                                else {
                                    (it.quantity)
                                }
                                monthWiseItemStockDao.modifyStock(it.item?._localUUID ?: "", item.billDateStamp ?: 0L, (qty ?: 0.0))
                            }
                        }
                    }
                }

            }

            // When the batch size equals online, stamps are stored only if they are positive, so a
            // zero in the response never overwrites a saved stamp.
            if (size == online) {
                if (response.latestUpdateStamp > 0) {
                    pdo.setLongForKey(PreferenceKey.SyncStampSaleReturn, response.latestUpdateStamp)
                }
                profileIds.forEach {
                    val profileId = it.profileId
                    val collectionType = CollectionType.SaleReturn
                    if (profileId != null) {
                        val accessStamp = response.accessRecords[profileId] ?: 0L
                        if (accessStamp > 0) {
                            pdo.setSyncStampForCollection(profileId, collectionType, accessStamp)
                        }
                    }
                }
            }
            else {
                // Otherwise zero stamps fall back to this run's start time. The collection stamp
                // and the access stamp of each profile with an id are then always written.
                if (response.latestUpdateStamp == 0L) {
                    response.latestUpdateStamp = pullRunStamp
                }
                pdo.setLongForKey(PreferenceKey.SyncStampSaleReturn, response.latestUpdateStamp)

                profileIds.forEach {
                    val collectionType = CollectionType.SaleReturn
                    val profileId = it.profileId
                    if (profileId != null) {
                        var accessStamp = response.accessRecords[profileId] ?: 0L
                        if (accessStamp == 0L) {
                            accessStamp = pullRunStamp
                        }
                        pdo.setSyncStampForCollection(profileId, collectionType, accessStamp)
                    }
                }
            }
            // Both run stamps are written for any non-empty batch, whichever branch ran.
            pdo.setLongForKeyValue(PreferenceKey.RunStampSaleReturn, pullRunStamp)
            pdo.setLongForKeyValue(PreferenceKey.RunStampSync, pullRunStamp)
        }
        return size
    }

    /** The active profile's live returns with the party in the window, in batches of 50. */
    fun getAllByTimeByPartyByProfileByBatch(from: Long, until: Long, stampKey: StampKey, batch: Int?, partyId: String): List<SaleReturn> =
        saleReturnDao.realm.liveByTime<SaleReturn>(preferenceDao.getActiveProfileId(), stampKey, from, until, " AND party._localUUID == $5", partyId)
            .copyFromRealm().batch(batch)

    /**
     * Delegates to the DAO's change stream for the active profile and passes deletedOnly through
     * unchanged.
     */
    fun observeSaleReturnsByTimeByProfile(deletedOnly: Boolean, stampKey: StampKey, from: Long, to: Long) =
        saleReturnDao.onChangeAllByTimeByProfile(preferenceDao.getActiveProfileId(), stampKey, from, to, deletedOnly)
}
