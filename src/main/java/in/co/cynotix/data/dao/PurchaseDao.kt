/*
 * Stores purchase bills in a Realm database and reads them back for screens, reports, month-wise
 * totals and sync. Local edits (save, update, delete and the return and money-out link helpers)
 * set updatedStamp and userUpdatedStamp to the current time. saveDb, updateDb and
 * saveOrUpdateToDatabase write records with the stamps they already carry, and saveDb and
 * saveOrUpdateToDatabase first push syncStamp above updatedStamp. Most single-record writers find
 * the row by _localUUID inside a writeBlocking transaction, change it, then re-read it through
 * getByUUID, so callers get a detached copy. Deletion is soft: deletedStamp is set, and queries
 * for live records match a deletedStamp of 0 or null.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmUUID
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Every write goes through realm.writeBlocking, which blocks the calling thread until the
 * transaction commits, so these methods should not run on the main thread. Most single-record
 * writers catch any exception, log it with the method name, and return null or nothing.
 */
class PurchaseDao @Inject constructor(val realm: Realm) : BaseDao<Purchase> {
    override fun getByUUID(uuid: String): Purchase? {
        return try {
            val result = realm.query<Purchase>(
                "_localUUID == $0",
                uuid,
            ).find()
            // copyFromRealm detaches the result from the realm, so callers can read and change it
            // outside a transaction. A failed query also returns null, which looks the same as a
            // missing record.
            result.copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " getByUUID : ")
            null
        }
    }

    override fun save(data: Purchase): Purchase? {
        return try {
            // A record without a _localUUID gets a random one here, and that value is used for the
            // read-back at the end.
            var uuid = data._localUUID.orEmpty()
            if (uuid.isEmpty()) {
                uuid = RealmUUID.random().toString()
                data._localUUID = uuid
            }
            val timeStamp = System.currentTimeMillis()
            // Every save is treated as a fresh creation: the three stamps share one time,
            // deletedStamp is cleared, and syncStamp is 0, which puts it below updatedStamp.
            data.apply {
                createdStamp = timeStamp
                updatedStamp = createdStamp
                userUpdatedStamp = createdStamp
                deletedStamp = 0
                syncStamp = 0
            }
            realm.writeBlocking {
                // UpdatePolicy.ALL replaces any stored row with the same primary key, so saving an
                // existing UUID overwrites the whole record and resets its createdStamp.
                copyToRealm(data, UpdatePolicy.ALL)
            }
            getByUUID(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " save : ")
            null
        }
    }

    override fun update(data: Purchase): Purchase? {
        return try {
            // With a null _localUUID nothing is written and null is returned. If no row matches,
            // the transaction changes nothing and getByUUID returns null.
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    val pdt = this.query<Purchase>("_localUUID == $0", uuid).first().find()
                    // Only the user-editable fields are copied. _serverIdRef, createdStamp,
                    // deletedStamp and syncStamp keep their stored values, so an edited record
                    // keeps its server link while its updatedStamp moves forward.
                    pdt?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        billNo = data.billNo
                        billDateStamp = data.billDateStamp
                        party = data.party
                        billItems = data.billItems
                        moneyOuts = data.moneyOuts
                        transportDetail = data.transportDetail
                        deliveryProvience = data.deliveryProvience
                        senderProvience = data.senderProvience
                        note = data.note
                        cashDiscount = data.cashDiscount
                        cashDiscountPercentage = data.cashDiscountPercentage
                        additionalDiscount = data.additionalDiscount
                        discountAmount = data.discountAmount
                        gstAmount = data.gstAmount
                        cessAmount = data.cessAmount
                        subTotalAmount = data.subTotalAmount
                        totalAmount = data.totalAmount
                        totalSaving = data.totalSaving
                        amountPaid = data.amountPaid
                        roundOffValue = data.roundOffValue
                        linkedPurchaseReturnUUID = data.linkedPurchaseReturnUUID
                        val curTime = System.currentTimeMillis()
                        updatedStamp = curTime
                        userUpdatedStamp = curTime
                    }
                }
                getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " update : ")
            null
        }
    }

    override fun delete(data: Purchase): Purchase? {
        return try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    val result =
                        this.query<Purchase>("_localUUID == $0", uuid).first().find()
                    // This is a soft delete. The row stays and only the modifier and the stamps
                    // change, so getByUUID still returns the record, now with a non-zero
                    // deletedStamp.
                    result?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        val curTime = System.currentTimeMillis()
                        deletedStamp = curTime
                        updatedStamp = curTime
                        userUpdatedStamp = curTime
                    }
                }
                getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " delete : ")
            null
        }
    }

    override fun saveDb(data: Purchase): Purchase? {
        return try {
            // Keep the sync stamp ahead of the last update
            if ((data.syncStamp ?: 0L) <= (data.updatedStamp ?: 0L)) {
                data.syncStamp = (data.updatedStamp ?: 0L) + 10
            }
            realm.writeBlocking {
                // The incoming record replaces any stored row with the same key as a whole,
                // including its stamps.
                copyToRealm(data, UpdatePolicy.ALL)
            }
            // A record without a _localUUID is still written, but the method returns null because
            // there is no key to re-read it by.
            data._localUUID?.let { uuid ->
                getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " saveDb : ")
            null
        }
    }

    override fun updateDb(data: Purchase): Purchase? {
        return try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    val pdt = this.query<Purchase>("_localUUID == $0", uuid).first().find()
                    // Unlike update, this copies the server-side fields and every stamp exactly as
                    // given, with no current-time stamping and no syncStamp adjustment.
                    pdt?.apply {
                        _serverIdRef = data._serverIdRef
                        createdStamp = data.createdStamp
                        deletedStamp = data.deletedStamp
                        syncStamp = data.syncStamp
                        deviceSyncStartStamp = data.deviceSyncStartStamp
                        updatedStamp = data.updatedStamp
                        userUpdatedStamp = data.userUpdatedStamp
                        userId = data.userId
                        profileId = data.profileId
                        createdBy = data.createdBy
                        createdByName = data.createdByName
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        billNo = data.billNo
                        billDateStamp = data.billDateStamp
                        party = data.party
                        billItems = data.billItems
                        moneyOuts = data.moneyOuts
                        transportDetail = data.transportDetail
                        deliveryProvience = data.deliveryProvience
                        senderProvience = data.senderProvience
                        note = data.note
                        cashDiscount = data.cashDiscount
                        cashDiscountPercentage = data.cashDiscountPercentage
                        additionalDiscount = data.additionalDiscount
                        discountAmount = data.discountAmount
                        gstAmount = data.gstAmount
                        cessAmount = data.cessAmount
                        subTotalAmount = data.subTotalAmount
                        totalAmount = data.totalAmount
                        totalSaving = data.totalSaving
                        amountPaid = data.amountPaid
                        roundOffValue = data.roundOffValue
                        linkedPurchaseReturnUUID = data.linkedPurchaseReturnUUID
                    }
                }
                getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " updateDb : ")
            null
        }
    }

    /**
     * No exception is caught here. A failure inside the write block stops the transaction, which
     * Realm then does not commit, and the exception reaches the caller.
     */
    override fun saveOrUpdateToDatabase(userId: String, replaceAll: Boolean, list: List<Purchase>?): DataToDatabaseResponse {
        // userStamp ends as the highest updatedStamp among records owned by userId.
        // profileStampMap keeps the highest updatedStamp for each profileId among other users'
        // records.
        var userStamp = 0.toLong()
        val profileStampMap = mutableMapOf<String, Long>()
        val oldList = arrayListOf<Purchase>()
        val newList = arrayListOf<Purchase>()
        val updateList = arrayListOf<Purchase>()
        return realm.writeBlocking {
            list?.forEach { data ->
                if ((data.syncStamp ?: 0L) <= (data.updatedStamp ?: 0L)) {
                    data.syncStamp = (data.updatedStamp ?: 0L) + 10
                }
                // With replaceAll, every record is written as is, with no stamp comparison. The
                // old, new and updated lists then stay empty, but the stamp tracking below still
                // runs.
                if (replaceAll) {
                    this.copyToRealm(data, UpdatePolicy.ALL)
                } else {
                    val uuid = data._localUUID.orEmpty()
                    val result =
                        this.query<Purchase>("_localUUID == $0", uuid).first().find()
                    if (result != null) {
                        // The snapshot is taken before the managed row changes, so oldList holds
                        // the stored state as it was before this sync.
                        val oldRecord = result.copyFromRealm()
                        // Only a newer incoming record overwrites the stored one
                        if ((data.updatedStamp ?: 0L) > (result.updatedStamp ?: 0L)) {
                            result.apply {
                                _serverIdRef = data._serverIdRef
                                createdStamp = data.createdStamp
                                deletedStamp = data.deletedStamp
                                syncStamp = data.syncStamp
                                deviceSyncStartStamp = data.deviceSyncStartStamp
                                updatedStamp = data.updatedStamp
                                userUpdatedStamp = data.userUpdatedStamp
                                this.userId = data.userId
                                createdBy = data.createdBy
                                createdByName = data.createdByName
                                lastModifiedBy = data.lastModifiedBy
                                lastModifiedByName = data.lastModifiedByName
                                profileId = data.profileId
                                billNo = data.billNo
                                billDateStamp = data.billDateStamp
                                party = data.party
                                billItems = data.billItems
                                moneyOuts = data.moneyOuts
                                transportDetail = data.transportDetail
                                deliveryProvience = data.deliveryProvience
                                senderProvience = data.senderProvience
                                note = data.note
                                cashDiscount = data.cashDiscount
                                cashDiscountPercentage = data.cashDiscountPercentage
                                additionalDiscount = data.additionalDiscount
                                discountAmount = data.discountAmount
                                gstAmount = data.gstAmount
                                cessAmount = data.cessAmount
                                subTotalAmount = data.subTotalAmount
                                totalAmount = data.totalAmount
                                totalSaving = data.totalSaving
                                amountPaid = data.amountPaid
                                roundOffValue = data.roundOffValue
                                linkedPurchaseReturnUUID = data.linkedPurchaseReturnUUID
                            }
                        }
                        // This repeats the check above against the snapshot, so a record lands in
                        // oldList and updateList exactly when the stored row was overwritten.
                        if ((oldRecord.updatedStamp ?: 0L) < (data.updatedStamp ?: 0L)) {
                            oldList.add(oldRecord)
                            updateList.add(data)
                        }
                    } else {
                        this.copyToRealm(data, UpdatePolicy.ALL)
                        newList.add(data)
                    }
                }
                // Stamps are tracked for every incoming record, whether or not it was written.
                // Records of other users with a null profileId are left out of the map.
                if (data.userId == userId) {
                    if ((data.updatedStamp ?: 0L) > userStamp) {
                        userStamp = data.updatedStamp ?: 0L
                    }
                } else {
                    val id = data.profileId
                    if (id != null) {
                        // Example: two records for profile "p" with updatedStamp 5, then 8, leave
                        // "p" mapped to 8. If they come in the order 8, then 5, it also stays 8.
                        val value = profileStampMap[id]
                        if (value != null) {
                            if ((data.updatedStamp ?: 0L) > value) {
                                profileStampMap[id] = data.updatedStamp ?: 0L
                            }
                        } else {
                            profileStampMap[id] = data.updatedStamp ?: 0L
                        }
                    }
                }
            }
            // The response is the value of writeBlocking, so it is returned only after the
            // transaction has committed.
            val response = DataToDatabaseResponse(userStamp, profileStampMap)
            response.apply {
                oldRecords = oldList
                newRecords = newList
                updatedRecords = updateList
            }
        }
    }

    override fun updateSyncStamp(data: Purchase): Purchase? {
        return try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    val pdt = this.query<Purchase>("_localUUID == $0", uuid).first().find()
                    // Only the server reference and syncStamp change. updatedStamp is left alone,
                    // so this records a finished upload without counting as an edit.
                    pdt?.apply {
                        _serverIdRef = data._serverIdRef
                        syncStamp = data.syncStamp
                    }
                }
                getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " updateSyncStamp : ")
            null
        }
    }

    override fun updateUpdatedStamp(dataList: List<Purchase>): Boolean? {
        return try {
            realm.writeBlocking {
                // map is used only to walk the list. Items with a null UUID, or with no stored
                // row, are skipped quietly, and true is returned whenever the transaction does not
                // throw.
                dataList.map { item ->
                    item._localUUID?.let { uuid ->
                        val pdt =
                            this.query<Purchase>("_localUUID == $0", uuid).first().find()
                        pdt?.updatedStamp = item.updatedStamp
                    }
                }
            }
            true
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " updateUpdatedStamp : ")
            null
        }
    }

    override fun linkReturn(purchaseUUID: String, returnUUID: String) {
        try {
            realm.writeBlocking {
                val pdt = this.query<Purchase>(
                    "_localUUID == $0",
                    purchaseUUID
                ).first().find()
                // The link is set whether or not the purchase is soft-deleted, and it overwrites
                // any return that was linked before.
                pdt?.apply {
                    linkedPurchaseReturnUUID = returnUUID
                    val curTime = System.currentTimeMillis()
                    updatedStamp = curTime
                    userUpdatedStamp = curTime
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", "linkReturn: ")
        }
    }

    override fun unLinkReturn(purchaseUUID: String, returnUUID: String) {
        try {
            realm.writeBlocking {
                // Only a live purchase, with deletedStamp 0 or null, is matched here, so a deleted
                // purchase keeps its linked return.
                val pdt = this.query<Purchase>(
                    "_localUUID == $0 AND (deletedStamp == $1 OR deletedStamp == $2)",
                    purchaseUUID,
                    0,
                    null
                ).first().find()
                pdt?.apply {
                    linkedPurchaseReturnUUID = null
                    val curTime = System.currentTimeMillis()
                    updatedStamp = curTime
                    userUpdatedStamp = curTime
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", "linkReturn: ")
        }
    }

    fun linkMoneyOut(purchaseUUID: String, moneyOutLocal: MoneyOutLocal, extraData: ExtraData) {
        try {
            realm.writeBlocking {
                val pdt = this.query<Purchase>(
                    "_localUUID == $0",
                    purchaseUUID
                ).first().find()
                // The money out is appended to the stored list, and its total is added to
                // amountPaid. Example: amountPaid 200 plus a money out of 50 gives 250. A null
                // amountPaid counts as 0. No check is made for an entry with the same _localUUID,
                // so linking one twice adds its amount twice.
                pdt?.apply {
                    val moutsCurrent = moneyOuts
                    moutsCurrent.add(moneyOutLocal)
                    lastModifiedBy = extraData.modifiedBy
                    lastModifiedByName = extraData.modifiedByName
                    moneyOuts = moutsCurrent
                    val amountPaidCurrent = amountPaid ?: 0.0
                    amountPaid = amountPaidCurrent + (moneyOutLocal.totalAmount ?: 0.0)
                    val curTime = System.currentTimeMillis()
                    updatedStamp = curTime
                    userUpdatedStamp = curTime
                }

            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " linkMoneyOut : ")
        }
    }

    fun unLinkMoneyOut(purchaseUUID: String, extraData: ExtraData, moneyOutUUID: String) {
        try {
            realm.writeBlocking {
                val pdt = this.query<Purchase>(
                    "_localUUID == $0",
                    purchaseUUID
                ).first().find()
                pdt?.apply {
                    // The list is rebuilt without the given money out, and amountPaid is
                    // recomputed as the sum of the entries that remain, not reduced by the removed
                    // one. Example: entries 100, 50 (the removed one) and 30 give amountPaid 130.
                    // An amount not tied to any money out is dropped from amountPaid.
                    val newMoutList = realmListOf<MoneyOutLocal>()
                    var amountPaidCurrent = 0.0
                    // The entries are copied out of the realm first, so the new list is built from
                    // detached objects while the managed list is being replaced.
                    val moutsCurrent = moneyOuts.copyFromRealm()
                    moutsCurrent.forEach {
                        if (it._localUUID != moneyOutUUID) {
                            newMoutList.add(it)
                            amountPaidCurrent += it.totalAmount ?: 0.0
                        }
                    }
                    lastModifiedBy = extraData.modifiedBy
                    lastModifiedByName = extraData.modifiedByName
                    moneyOuts = newMoutList
                    amountPaid = amountPaidCurrent
                    val curTime = System.currentTimeMillis()
                    updatedStamp = curTime
                    userUpdatedStamp = curTime
                }

            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " unLinkMoneyOut : ")
        }
    }

    fun upLinkMoneyOut(uuid: String, moneyOutLocal: MoneyOutLocal, extraData: ExtraData) {
        try {
            realm.writeBlocking {
                val pdt = this.query<Purchase>(
                    "_localUUID == $0",
                    uuid
                ).first().find()
                pdt?.apply {
                    // The list is rebuilt in place of the old one: the entry with the same
                    // _localUUID is swapped for the new money out, and amountPaid becomes the new
                    // sum. Example: entries 100 and 50, with 50 replaced by 70, give 170. If no
                    // entry matches, nothing is added, but amountPaid is still recomputed from the
                    // existing entries.
                    val newMoutList = realmListOf<MoneyOutLocal>()
                    var amountPaidCurrent = 0.0
                    val moutsCurrent = moneyOuts.copyFromRealm()
                    moutsCurrent.forEach {
                        if (it._localUUID == moneyOutLocal._localUUID) {
                            newMoutList.add(moneyOutLocal)
                            amountPaidCurrent += moneyOutLocal.totalAmount ?: 0.0
                        } else {
                            newMoutList.add(it)
                            amountPaidCurrent += it.totalAmount ?: 0.0
                        }
                    }
                    lastModifiedBy = extraData.modifiedBy
                    lastModifiedByName = extraData.modifiedByName
                    moneyOuts = newMoutList
                    amountPaid = amountPaidCurrent
                    val curTime = System.currentTimeMillis()
                    updatedStamp = curTime
                    userUpdatedStamp = curTime
                }

            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseDao :", " upLinkMoneyOut : ")
        }
    }

    fun getAllByTimeByProfile(profileId: String, start: Long, end: Long, stampKey: StampKey): List<Purchase>? =
        daoRead("PurchaseDao", "getAllByTimeByProfile") { realm.liveByTime<Purchase>(profileId, stampKey, start, end).copyFromRealm() }

    fun getAllByTimeByProfileBatch(profileId: String, start: Long, end: Long, stampKey: StampKey, batch: Int?): List<Purchase>? =
        daoRead("PurchaseDao", "getAllByTimeByProfileBatch") { realm.liveByTime<Purchase>(profileId, stampKey, start, end).copyFromRealm().batch(batch) }

    /** Purchases with at least one line of the item, in batches of 50. */
    fun getAllByTimeByItemByProfile(profileId: String, start: Long, end: Long, stampKey: StampKey, batch: Int?, itemId: String): List<Purchase>? =
        daoRead("PurchaseDao", "getAllByTimeByItemByProfile") {
            // The extra clause refers to itemId as $5, and ANY matches a purchase when at least
            // one of its lines holds the item.
            realm.liveByTime<Purchase>(profileId, stampKey, start, end, " AND ANY billItems.item._localUUID == $5", itemId).copyFromRealm().batch(batch)
        }

    /** Totals of the item's lines: bills, quantity (primary unit) and amount. */
    fun getAllByTimeByItemByProfileBatch(profileId: String, start: Long, end: Long, stampKey: StampKey, itemId: String): LinkedHashMap<String, String>? =
        daoRead("PurchaseDao", "getAllByTimeByItemByProfileBatch") {
            val purchases = realm.liveByTime<Purchase>(profileId, stampKey, start, end, " AND ANY billItems.item._localUUID == $5", itemId)
            // A purchase with two lines of the item counts once in "Total Purchase", but both of
            // its lines go into the quantity and amount. Lines of other items on the same bill are
            // left out.
            val lines = purchases.flatMap { purchase -> purchase.billItems.filter { it.item?._localUUID == itemId } }
            linkedMapOf(
                "Total Purchase" to purchases.size.toString(),
                "Total Purchase Quantity" to lines.sumOf { it.primaryQuantity() }.doubleToDisplayString(),
                "Total Purchase Amount" to lines.sumOf { it.total ?: 0.0 }.doubleToDisplayString()
            )
        }

    fun getAllByTimeByPartyByProfileByBatch(profileId: String, start: Long, end: Long, stampKey: StampKey, partyId: String): List<Purchase>? =
        daoRead("PurchaseDao", "getAllByTimeByPartyByProfileByBatch") {
            // The results are copied out of the realm in full, with no batching, despite the
            // method name.
            realm.liveByTime<Purchase>(profileId, stampKey, start, end, " AND party._localUUID == $5", partyId).copyFromRealm()
        }

    fun getTotalReportByTimeByProfileByParty(profileId: String, start: Long, end: Long, stampKey: StampKey, partyId: String): LinkedHashMap<String, String>? =
        daoRead("PurchaseDao", "getTotalReportByTimeByProfileByParty") {
            // The sum is taken over totalAmount, the bill total after discounts and tax fields,
            // and a null total counts as 0.
            val purchases = realm.liveByTime<Purchase>(profileId, stampKey, start, end, " AND party._localUUID == $5", partyId)
            linkedMapOf(
                "Total Purchase" to purchases.size.toString(),
                "Total Purchase Amount" to purchases.sumOf { it.totalAmount ?: 0.0 }.doubleToDisplayString()
            )
        }

    fun getTotalReportByTimeByProfile(profileId: String, start: Long, end: Long, stampKey: StampKey): LinkedHashMap<String, String>? =
        daoRead("PurchaseDao", "getTotalReportByTimeByProfile") {
            val purchases = realm.liveByTime<Purchase>(profileId, stampKey, start, end)
            // The key here is "Total Purchases", while the party and item reports use "Total
            // Purchase", so code reading these maps must use the matching key.
            linkedMapOf(
                "Total Purchases" to purchases.size.toString(),
                "Total Purchase Amount" to purchases.sumOf { it.totalAmount ?: 0.0 }.doubleToDisplayString()
            )
        }

    /** Live purchases in the window, or only the deleted ones when deletedOnly is set, newest first. */
    fun onChangeAllByTimeByProfile(profileId: String, start: Long, end: Long, stampKey: StampKey, deletedOnly: Boolean): Flow<ResultsChange<Purchase>>? =
        daoRead("PurchaseDao", "onChangeAllByTimeByProfile") { realm.observeByTime<Purchase>(profileId, stampKey, start, end, deletedOnly) }

    /**
     * Month-wise ledger points of every live purchase: its total lowers the party's credit and its
     * lines raise the items' stock (in primary units), at the bill date.
     */
    fun getAllForMwCalc(): Pair<Map<String, List<MwLedgerData>>, Map<String, List<MwLedgerData>>>? = daoRead("PurchaseDao", "getAllForMwCalc") {
        val credit = mutableMapOf<String, MutableList<MwLedgerData>>()
        val stock = mutableMapOf<String, MutableList<MwLedgerData>>()
        // Only live purchases, with deletedStamp 0 or null, are included.
        realm.query<Purchase>("deletedStamp == $0 OR deletedStamp == $1", 0, null).find().forEach { purchase ->
            val stamp = purchase.billDateStamp ?: 0L
            // A purchase with no bill date, or a date of 0, adds no credit point. Example: a bill
            // of 500 dated at stamp T adds a point of -500 at T for its party.
            if (stamp > 0L) credit.addPoint(purchase.party?._localUUID, stamp, -(purchase.totalAmount ?: 0.0))
            // Stock points are added even when the stamp is 0. Unlike the credit point above, they
            // are not skipped for an undated bill.
            purchase.billItems.forEach { stock.addPoint(it.item?._localUUID, stamp, it.primaryQuantity()) }
        }
        Pair(credit, stock)
    }

    /** The bill number of the profile's most recently created purchase, "0" when there is none. */
    fun getLatestBillNo(profileId: String): String =
        daoRead("PurchaseDao", "getLatestBillNo") { realm.latestCreated<Purchase>(profileId)?.billNo } ?: "0"

    /** The most recently updated purchase stored. */
    fun getLatest(): Purchase? = daoRead("PurchaseDao", "getLatest") {
        // This covers all profiles, and soft-deleted records are included.
        realm.query<Purchase>().sort("updatedStamp", Sort.DESCENDING).first().find()?.copyFromRealm()
    }

    fun getAllSyncedCount(): Int? = daoRead("PurchaseDao", "getAllSyncedCount") { realm.storedCount<Purchase>() }

    /**
     * The limit is passed on unchanged to the unsynced helper, and the list it gives back is
     * returned as is.
     */
    fun getAllUnsynced(limit: Int): MutableList<Purchase>? = daoRead("PurchaseDao", "getAllUnsynced") { realm.unsynced<Purchase>(limit) }

    fun getAllUnsyncedCount(): Int? = daoRead("PurchaseDao", "getAllUnsyncedCount") { realm.unsyncedCount<Purchase>() }

    /** The profile's live bills with a line of the item, as they change. */
    fun onChangeAllByItemByProfile(profileId: String, itemUuid: String): Flow<ResultsChange<Purchase>>? =
        daoRead("PurchaseDao", "onChangeAllByItemByProfile") { realm.observeByItem<Purchase>(profileId, itemUuid) }
}
