/*
 * Keeps MoneyIn records in a Realm database, looked up by `_localUUID`, and serves both local
 * edits and server sync. Local writers set the timestamps to the current time. Sync writers copy
 * the stamps from the incoming objects instead, and push `syncStamp` above `updatedStamp`.
 * Deletion is soft: it sets `deletedStamp`, and reads treat a `deletedStamp` of 0 or null as a
 * live record. Every single-record writer commits its write transaction first and only then
 * re-reads through `getByUUID`, so callers get a detached snapshot rather than a live managed
 * object.
 */
package `in`.co.cynotix.data.dao

import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.Sort
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

class MoneyInDao @Inject constructor(val realm: Realm) : BaseDao<MoneyIn> {

    /**
     * A missing or empty `_localUUID` gets a fresh random UUID written back onto the caller's
     * object. `createdStamp`, `updatedStamp` and `userUpdatedStamp` all share one clock reading.
     * `deletedStamp` and `syncStamp` are reset to 0, so any values the caller set on them are
     * discarded.
     */
    override fun save(data: MoneyIn): MoneyIn? {
        var responseValue: MoneyIn?
        try {
            var uuId = data._localUUID?: ""
            if (uuId.isEmpty()) {
                uuId = RealmUUID.random().toString()
                data._localUUID = uuId
            }
            val stamp = System.currentTimeMillis()
            data.createdStamp = stamp
            data.updatedStamp = stamp
            data.userUpdatedStamp = stamp
            data.deletedStamp = 0L
            data.syncStamp = 0L
            // With `UpdatePolicy.ALL`, an object whose primary key is already stored is
            // overwritten instead of raising an error, so save also works as an upsert.
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            // The re-read happens after `writeBlocking` returns, so the copy reflects the
            // committed state. Any failure along the way is logged and turns the result into null.
            responseValue = getByUUID(uuId)
        } catch (ex: Exception) {
            Utils.logError(ex, "${this::class.java.simpleName} :  ", " save : ")
            responseValue = null
        }
        return responseValue
    }

    /**
     * Copies only the business fields and the last-modifier fields onto the stored record, then
     * moves both update stamps to now. `createdStamp`, `deletedStamp`, `syncStamp` and ownership
     * fields are left untouched. A null `_localUUID` returns null without logging. An unknown UUID
     * commits an empty write and then returns null from `getByUUID`.
     */
    override fun update(data: MoneyIn): MoneyIn? {
        var responseValue: MoneyIn? = null
        try {
            val uuId = data._localUUID
            if (uuId != null) {
                realm.writeBlocking {
                    val history = query<MoneyIn>("_localUUID == $0", uuId).first().find()
                    if (history != null) {
                        // Update fields present in data
                        history.lastModifiedBy = data.lastModifiedBy
                        history.lastModifiedByName = data.lastModifiedByName
                        history.billNo = data.billNo
                        history.billDateStamp = data.billDateStamp
                        history.party = data.party
                        history.totalAmount = data.totalAmount
                        history.paymentMode = data.paymentMode
                        history.paymentId = data.paymentId
                        history.linkedSaleUUID = data.linkedSaleUUID
                        history.linkedPurchaseReturnUUID = data.linkedPurchaseReturnUUID
                        val stamp = System.currentTimeMillis()
                        history.updatedStamp = stamp
                        history.userUpdatedStamp = stamp
                    }
                }
                responseValue = getByUUID(uuId)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "${this::class.java.simpleName} :  ", " update : ")
            responseValue = null
        }
        return responseValue
    }

    /**
     * A soft delete: the record stays in the realm with `deletedStamp`, `updatedStamp` and
     * `userUpdatedStamp` set to one clock reading. The returned copy therefore still exists, but
     * the live-only queries below no longer match it.
     */
    override fun delete(data: MoneyIn): MoneyIn? {
        var responseValue: MoneyIn? = null
        try {
            val uuId = data._localUUID
            if (uuId != null) {
                realm.writeBlocking {
                    val history = query<MoneyIn>("_localUUID == $0", uuId).first().find()
                    if (history != null) {
                        history.lastModifiedBy = data.lastModifiedBy
                        history.lastModifiedByName = data.lastModifiedByName
                        val stamp = System.currentTimeMillis()
                        history.deletedStamp = stamp
                        history.updatedStamp = stamp
                        history.userUpdatedStamp = stamp
                    }
                }
                responseValue = getByUUID(uuId)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "${this::class.java.simpleName} :  ", " delete : ")
            responseValue = null
        }
        return responseValue
    }

    /**
     * The query has no limit. If several records share a UUID, `firstOrNull` picks whichever comes
     * first in result order. An exception is logged and yields null.
     */
    override fun getByUUID(uuid: String): MoneyIn? {
        var responseValue: MoneyIn?
        try {
            // Copy the results out of the realm so the returned object is unmanaged
            val res = realm.query<MoneyIn>("_localUUID == $0", uuid).find()
            val copyList = res.copyFromRealm()
            responseValue = copyList.firstOrNull()
        } catch (ex: Exception) {
            Utils.logError(ex, "${this::class.java.simpleName} :  ", " getByUUID : ")
            responseValue = null
        }
        return responseValue
    }

    /**
     * Stores a record received from sync as-is, apart from `syncStamp`. If `syncStamp` is not
     * above `updatedStamp`, it is set to `updatedStamp` plus 10. For example, `updatedStamp` 1000
     * with `syncStamp` 0 becomes `syncStamp` 1010, while a `syncStamp` of 1500 is kept. The
     * caller's object is mutated by this.
     */
    override fun saveDb(data: MoneyIn): MoneyIn? {
        var result: MoneyIn? = null
        try {
            val savedSyncStamp = data.syncStamp ?: 0
            val updatedStamp = data.updatedStamp ?: 0
            if (savedSyncStamp <= updatedStamp) {
                data.syncStamp = (data.updatedStamp ?: 0) + 10L
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            // When `_localUUID` is null the write still happens, but the result stays null because
            // there is no key to re-read by.
            data._localUUID?.let {
                result = getByUUID(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "${this::class.java.simpleName} :  ", " saveDb : ")
        }
        return result
    }

    /**
     * Unlike `update`, this overwrites every field, stamps and ownership included, with the values
     * in `data`. No clock is read, so the record ends up exactly as the incoming object describes
     * it.
     */
    override fun updateDb(data: MoneyIn): MoneyIn? {
        var responseValue: MoneyIn? = null
        try {
            val uuId = data._localUUID
            if (uuId != null) {
                realm.writeBlocking {
                    val history = query<MoneyIn>("_localUUID == $0", uuId).first().find()
                    if (history != null) {
                        // Update all fields
                        history._serverIdRef = data._serverIdRef
                        history.createdStamp = data.createdStamp
                        history.deletedStamp = data.deletedStamp
                        history.syncStamp = data.syncStamp
                        history.deviceSyncStartStamp = data.deviceSyncStartStamp
                        history.updatedStamp = data.updatedStamp
                        history.userUpdatedStamp = data.userUpdatedStamp
                        history.userId = data.userId
                        history.profileId = data.profileId
                        history.createdBy = data.createdBy
                        history.createdByName = data.createdByName
                        history.lastModifiedBy = data.lastModifiedBy
                        history.lastModifiedByName = data.lastModifiedByName
                        history.billNo = data.billNo
                        history.billDateStamp = data.billDateStamp
                        history.party = data.party
                        history.totalAmount = data.totalAmount
                        history.paymentMode = data.paymentMode
                        history.paymentId = data.paymentId
                        history.linkedSaleUUID = data.linkedSaleUUID
                        history.linkedPurchaseReturnUUID = data.linkedPurchaseReturnUUID
                    }
                }
                responseValue = getByUUID(uuId)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "${this::class.java.simpleName} :  ", " updateDb : ")
            responseValue = null
        }
        return responseValue
    }

    /**
     * Applies a server batch in a single write transaction and returns the newest stamps seen plus
     * the record changes found. Exceptions are not caught here, so they reach the caller. Every
     * item gets the same `syncStamp` bump as `saveDb` before it is stored, and this changes the
     * caller's objects.
     */
    override fun saveOrUpdateToDatabase(
        userId: String,
        isFullSync: Boolean,
        dataFromServer: List<MoneyIn>?
    ): DataToDatabaseResponse {
        var lastUpdatedStampFromFirebaseServer = 0L
        val lastUpdatedStampFromFirebaseByUserIdMap = mutableMapOf<String, Long>()
        val moneyInNewRecords: MutableList<MoneyIn> = mutableListOf()
        val moneyInUpdatedRecords: MutableList<MoneyIn> = mutableListOf()
        val moneyInOldRecords: MutableList<MoneyIn> = mutableListOf()
        return realm.writeBlocking {
            dataFromServer?.forEach { dataItem ->
                if ((dataItem.syncStamp ?: 0) <= (dataItem.updatedStamp ?: 0)) {
                    dataItem.syncStamp = (dataItem.updatedStamp ?: 0) + 10L
                }

                // A full sync upserts every item without comparing versions, so the new, updated
                // and old lists stay empty.
                if (isFullSync) {
                    copyToRealm(dataItem, UpdatePolicy.ALL)
                } else {
                    // A null UUID is queried as the empty string. An item with no stored match is
                    // inserted and reported as new.
                    val uuId = dataItem._localUUID ?: ""
                    val history = query<MoneyIn>("_localUUID == $0", uuId).first().find()
                    if (history == null) {
                        copyToRealm(dataItem, UpdatePolicy.ALL)
                        moneyInNewRecords.add(dataItem)
                    } else {
                        // The detached copy is taken before any field is overwritten, so
                        // `oldRecords` holds the values as they were before this batch.
                        val copyList = history.copyFromRealm()
                        // The incoming item wins only when its `updatedStamp` is strictly newer.
                        // With equal stamps, for example 500 against 500, the stored record is
                        // kept and nothing is reported.
                        if ((dataItem.updatedStamp
                                ?: 0) > (history.updatedStamp ?: 0)
                        ) {
                            history._serverIdRef = dataItem._serverIdRef
                            history.createdStamp = dataItem.createdStamp
                            history.deletedStamp = dataItem.deletedStamp
                            history.syncStamp = dataItem.syncStamp
                            history.deviceSyncStartStamp = dataItem.deviceSyncStartStamp
                            history.updatedStamp = dataItem.updatedStamp
                            history.userUpdatedStamp = dataItem.userUpdatedStamp
                            history.userId = dataItem.userId
                            history.createdBy = dataItem.createdBy
                            history.createdByName = dataItem.createdByName
                            history.lastModifiedBy = dataItem.lastModifiedBy
                            history.lastModifiedByName = dataItem.lastModifiedByName
                            history.profileId = dataItem.profileId
                            history.billNo = dataItem.billNo
                            history.billDateStamp = dataItem.billDateStamp
                            history.party = dataItem.party
                            history.totalAmount = dataItem.totalAmount
                            history.paymentMode = dataItem.paymentMode
                            history.paymentId = dataItem.paymentId
                            history.linkedSaleUUID = dataItem.linkedSaleUUID
                            history.linkedPurchaseReturnUUID = dataItem.linkedPurchaseReturnUUID
                        }

                        // This uses the same comparison as the overwrite above, so an item lands
                        // in `updatedRecords` exactly when it replaced the stored values, with its
                        // previous state paired in `oldRecords`.
                        if ((copyList.updatedStamp ?: 0) < (dataItem.updatedStamp ?: 0)) {
                            moneyInOldRecords.add(copyList)
                            moneyInUpdatedRecords.add(dataItem)
                        }
                    }
                }

                // Stamp tracking runs in both sync modes. Items owned by `userId` feed one running
                // maximum. Other users' items are tracked per `profileId`, for example stamps 5, 9
                // and 7 for profile p1 leave p1 mapped to 9. Foreign items with a null `profileId`
                // are not tracked at all.
                if (dataItem.userId == userId) {
                    if ((dataItem.updatedStamp ?: 0) > lastUpdatedStampFromFirebaseServer) {
                        lastUpdatedStampFromFirebaseServer = dataItem.updatedStamp ?: 0
                    }
                } else {
                    dataItem.profileId?.let { profileIdKey ->
                        val existingTimestamp = lastUpdatedStampFromFirebaseByUserIdMap[profileIdKey]
                        if (existingTimestamp != null) {
                            if ((dataItem.updatedStamp ?: 0) > existingTimestamp) {
                                lastUpdatedStampFromFirebaseByUserIdMap[profileIdKey] = dataItem.updatedStamp ?: 0
                            }
                        } else {
                            lastUpdatedStampFromFirebaseByUserIdMap[profileIdKey] = dataItem.updatedStamp ?: 0
                        }
                    }
                }
            }
            // The response is the value of the `writeBlocking` block, so it is returned only after
            // the transaction commits.
            val dataToDatabaseResponse =
                DataToDatabaseResponse(lastUpdatedStampFromFirebaseServer, lastUpdatedStampFromFirebaseByUserIdMap)

            dataToDatabaseResponse.oldRecords = moneyInOldRecords
            dataToDatabaseResponse.newRecords = moneyInNewRecords
            dataToDatabaseResponse.updatedRecords = moneyInUpdatedRecords
            dataToDatabaseResponse
        }
    }

    /**
     * Records the server's acknowledgement by setting only `_serverIdRef` and `syncStamp`.
     * `updatedStamp` is not touched, so this call does not itself count as a new local edit.
     */
    override fun updateSyncStamp(data: MoneyIn): MoneyIn? {
        var responseValue: MoneyIn? = null
        try {
            val uuId = data._localUUID
            if (uuId != null) {
                realm.writeBlocking {
                    val history = query<MoneyIn>("_localUUID == $0", uuId).first().find()
                    if (history != null) {
                        history._serverIdRef = data._serverIdRef
                        history.syncStamp = data.syncStamp
                    }
                }
                responseValue = getByUUID(uuId)
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "${this::class.java.simpleName} :  ", " updateSyncStamp : ")
            responseValue = null
        }
        return responseValue
    }

    /**
     * All items are updated in one transaction. Items with a null UUID or no stored match are
     * skipped, and the result is still true. An exception inside the block abandons the
     * transaction; it is logged and null is returned instead of false.
     */
    override fun updateUpdatedStamp(dataList: List<MoneyIn>): Boolean? {
        return try {
            realm.writeBlocking {
                dataList.forEach { data ->
                    val uuId = data._localUUID
                    if (uuId != null) {
                        val history = query<MoneyIn>("_localUUID == $0", uuId).first().find()
                        if (history != null) {
                            history.updatedStamp = data.updatedStamp
                        }
                    }
                }
            }
            true
        } catch (ex: Exception) {
            Utils.logError(ex, "${this::class.java.simpleName} :  ", " updateUpdatedStamp : ")
            null
        }
    }

    fun getAllByTimeByPartyByProfileByBatch(profileId: String, startStamp: Long, endStamp: Long, stampKey: StampKey, batch: Int?, partyId: String): List<MoneyIn>? =
        daoRead("MoneyInDao", "getAllByTimeByPartyByProfileByBatch") {
            // The party condition is appended to the time-window query, and its `$5` placeholder
            // is bound to `partyId`. Records are copied out before `batch` is applied to the
            // detached list.
            realm.liveByTime<MoneyIn>(profileId, stampKey, startStamp, endStamp, " AND party._localUUID == $5", partyId).copyFromRealm().batch(batch)
        }

    fun getTotalReportByTimeByPartyByProfile(profileId: String, startStamp: Long, endStamp: Long, stampKey: StampKey, partyId: String): MutableMap<String, String>? =
        daoRead("MoneyInDao", "getTotalReportByTimeByPartyByProfile") {
            // Counts and sums over the live results without copying them out; a null `totalAmount`
            // counts as 0. The map keys are display labels, and the amount is formatted as a
            // string.
            val moneyIns = realm.liveByTime<MoneyIn>(profileId, stampKey, startStamp, endStamp, " AND party._localUUID == $5", partyId)
            mutableMapOf(
                "Total MoneyIn" to moneyIns.size.toString(),
                "Total MoneyIn Amount" to moneyIns.sumOf { it.totalAmount ?: 0.0 }.doubleToDisplayString()
            )
        }

    /** Every live money-in, all profiles, newest created first. */
    fun getAllForMwCalc(): List<MoneyIn>? = daoRead("MoneyInDao", "getAllForMwCalc") {
        // Passing 0 and null as two arguments makes both unset markers count as live. There is no
        // profile filter.
        realm.query<MoneyIn>("deletedStamp == $0 OR deletedStamp == $1", 0, null).sort("createdStamp", Sort.DESCENDING).find().copyFromRealm()
    }

    fun getAllUnsynced(): MutableList<MoneyIn>? = daoRead("MoneyInDao", "getAllUnsynced") { realm.unsynced<MoneyIn>(20) }

    fun getAllByTimeByProfile(profileId: String, stampKey: StampKey, startStamp: Long, endStamp: Long): List<MoneyIn>? =
        daoRead("MoneyInDao", "getAllByTimeByProfile") { realm.liveByTime<MoneyIn>(profileId, stampKey, startStamp, endStamp).copyFromRealm() }

    fun getAllByTimeByProfileByBatch(profileId: String, stampKey: StampKey, startStamp: Long, endStamp: Long, batch: Int?): List<MoneyIn>? =
        daoRead("MoneyInDao", "getAllByTimeByProfileByBatch") { realm.liveByTime<MoneyIn>(profileId, stampKey, startStamp, endStamp).copyFromRealm().batch(batch) }

    fun getTotalReportByTimeByProfile(profileId: String, stampKey: StampKey, startStamp: Long, endStamp: Long): MutableMap<String, String>? =
        daoRead("MoneyInDao", "getTotalReportByTimeByProfile") {
            // The same count-and-sum report as the party variant, but without the party condition.
            val moneyIns = realm.liveByTime<MoneyIn>(profileId, stampKey, startStamp, endStamp)
            mutableMapOf(
                "Total MoneyIn" to moneyIns.size.toString(),
                "Total MoneyIn Amount" to moneyIns.sumOf { it.totalAmount ?: 0.0 }.doubleToDisplayString()
            )
        }

    /** The window's total and its cheque, bank and cash parts; any other payment mode counts as cash. */
    fun getTotalAmountByTimeByProfile(profileId: String, stampKey: StampKey, startStamp: Long, endStamp: Long): MutableMap<String, Double>? =
        daoRead("MoneyInDao", "getTotalAmountByTimeByProfile") {
            // `paymentMode` is compared exactly, so "Cheque" or "upi" fall into cash. For example,
            // cheque 100, bank 50, cash 30 and upi 20 give a total of 200 and cash of 200 - 100 -
            // 50 = 50.
            val moneyIns = realm.liveByTime<MoneyIn>(profileId, stampKey, startStamp, endStamp)
            fun total(mode: String?) = moneyIns.filter { mode == null || it.paymentMode == mode }.sumOf { it.totalAmount ?: 0.0 }
            val cheque = total("cheque")
            val bank = total("bank")
            mutableMapOf(
                "TotalMoneyIns Amount" to total(null),
                "MoneyInsChequeTotal Amount" to cheque,
                "MoneyInsBankTotal Amount" to bank,
                "MoneyInsCashTotal Amount" to total(null) - cheque - bank
            )
        }

    /** Live money-ins in the window, or only the deleted ones when deletedOnly is set, newest first. */
    fun onChangeAllByTimeByProfile(profileId: String, stampKey: StampKey, rangeStart: Long, rangeEnd: Long, mode: Boolean): Flow<ResultsChange<MoneyIn>>? =
        daoRead("MoneyInDao", "onChangeAllByTimeByProfile") { realm.observeByTime<MoneyIn>(profileId, stampKey, rangeStart, rangeEnd, mode) }

    /** The bill number of the profile's most recently created money-in, "0" when there is none. */
    fun getLatestBillNo(profileId: String): String =
        daoRead("MoneyInDao", "getLatestBillNo") { realm.latestCreated<MoneyIn>(profileId)?.billNo } ?: "0"

    /** The profile's live money-ins of the party linked to no sale or purchase return, each at most [balance], newest first. */
    fun getAllUnlinkedByPartyByProfile(profileId: String, partyId: String, balance: Double): List<MoneyIn>? =
        daoRead("MoneyInDao", "getAllUnlinkedByPartyByProfile") {
            // `$1` (null) is reused in three places: null `deletedStamp` counts as live, and null
            // link fields count as unlinked alongside empty strings (`$4`). Amounts equal to
            // `balance` are included, so a balance of 500 keeps a 500 entry but not 500.01.
            realm.query<MoneyIn>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND party._localUUID == $3 AND (linkedSaleUUID == $1 OR linkedSaleUUID == $4) AND (linkedPurchaseReturnUUID == $1 OR linkedPurchaseReturnUUID == $4) AND totalAmount <= $5",
                profileId, null, 0, partyId, "", balance
            ).sort("createdStamp", Sort.DESCENDING).find().copyFromRealm()
        }

    /**
     * The count comes from `storedCount` over MoneyIn, and the outcome passes through `daoRead`
     * under this method's label.
     */
    fun getAllSyncedCount(): Int? = daoRead("MoneyInDao", "getAllSyncedCount") { realm.storedCount<MoneyIn>() }

    fun getAllUnsyncedCount(): Int? = daoRead("MoneyInDao", "getAllUnsyncedCount") { realm.unsyncedCount<MoneyIn>() }
}
