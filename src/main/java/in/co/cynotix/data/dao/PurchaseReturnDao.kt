/*
 * Stores PurchaseReturn records in Realm and looks them up by _localUUID. Most methods return a
 * detached copy read back through getByUUID. Local edits (save, update, delete and the money-in
 * link methods) stamp the current system time. saveDb, updateDb, updateSyncStamp and
 * saveOrUpdateToDatabase write the stamps carried by the incoming data instead. Deletion only sets
 * deletedStamp, so rows stay in the database. The bulk merge keeps whichever copy has the newer
 * updatedStamp and reports what it inserted or replaced, plus the latest stamps seen per user and
 * per profile.
 */
package `in`.co.cynotix.data.dao

import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.notifications.ResultsChange
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject
import `in`.co.cynotix.util.enumeration.StampKey

/**
 * Every method uses this one injected Realm, and every lookup outside the two observers matches on
 * _localUUID.
 */
class PurchaseReturnDao @Inject constructor(val realm: Realm) : BaseDao<PurchaseReturn> {
    override fun getByUUID(uuid: String): PurchaseReturn? {
        try {
            // copyFromRealm detaches the results, so callers can read and change them outside a
            // transaction. A null return means either no match or a logged failure, and callers
            // cannot tell which.
            return realm.query<PurchaseReturn>("_localUUID == $0", uuid).find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " getByUUID : ")
        }
        return null
    }

    override fun save(data: PurchaseReturn): PurchaseReturn? {
        try {
            // A null or empty UUID is replaced with a random one and written back onto data, so
            // the re-read after the write can find the row.
            var localUUID = data._localUUID ?: ""
            if (localUUID.isEmpty()) {
                localUUID = RealmUUID.random().toString()
                data._localUUID = localUUID
            }
            data.run {
                // All three stamps get one clock reading, so they are equal on a fresh save.
                // deletedStamp and syncStamp are reset to 0 whatever data carried.
                val currentTimeMillis = System.currentTimeMillis()
                createdStamp = currentTimeMillis
                updatedStamp = currentTimeMillis
                userUpdatedStamp = currentTimeMillis
                deletedStamp = 0
                syncStamp = 0
            }
            realm.writeBlocking {
                // With UpdatePolicy.ALL, an existing object with the same primary key is
                // overwritten instead of making the copy fail.
                copyToRealm(data, UpdatePolicy.ALL)
            }
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " save : ")
        }
        return null
    }

    /**
     * Writes data exactly as given: no stamps, no UUID generation and no catch, so failures reach
     * the caller. A null _localUUID still writes but returns null.
     */
    override fun saveDb(data: PurchaseReturn): PurchaseReturn? {
        realm.writeBlocking {
            copyToRealm(data, UpdatePolicy.ALL)
        }
        return data._localUUID?.let { getByUUID(it) }
    }

    override fun update(data: PurchaseReturn): PurchaseReturn? {
        try {
            // With a null UUID nothing is written and the method falls through to return null.
            data._localUUID?.let { localUUID ->
                realm.writeBlocking {
                    // first().find() yields null when nothing matches. The apply block is then
                    // skipped, the transaction writes nothing, and the re-read returns null.
                    query<PurchaseReturn>(
                        "_localUUID == $0",
                        localUUID
                    ).first().find()?.apply {
                        // Only user-editable fields are copied. Server ref, createdStamp,
                        // deletedStamp, syncStamp, userId, profileId and createdBy keep their
                        // stored values.
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        billNo = data.billNo
                        billDateStamp = data.billDateStamp
                        purchaseBillNo = data.purchaseBillNo
                        purchaseBillDateStamp = data.purchaseBillDateStamp
                        purchaseCreatedStamp = data.purchaseCreatedStamp
                        party = data.party
                        billItems = data.billItems
                        moneyIns = data.moneyIns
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
                        amountReceived = data.amountReceived
                        roundOffValue = data.roundOffValue
                        linkedPurchaseUUID = data.linkedPurchaseUUID
                        // Only the update stamps move. syncStamp is left alone, so the row now has
                        // an updatedStamp later than its last sync.
                        val currentTimeMillis = System.currentTimeMillis()
                        updatedStamp = currentTimeMillis
                        userUpdatedStamp = currentTimeMillis
                    }
                }

                return getByUUID(localUUID)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " update : ")
        }
        return null
    }

    /**
     * Copies every field from data, including stamps, ownership and server ref, without setting
     * any time. There is no catch, so exceptions reach the caller.
     */
    override fun updateDb(data: PurchaseReturn): PurchaseReturn? {
        data._localUUID?.let { localUUID ->
            realm.writeBlocking {
                query<PurchaseReturn>(
                    "_localUUID == $0",
                    localUUID
                ).first().find()?.apply {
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
                    purchaseBillNo = data.purchaseBillNo
                    purchaseBillDateStamp = data.purchaseBillDateStamp
                    purchaseCreatedStamp = data.purchaseCreatedStamp
                    party = data.party
                    billItems = data.billItems
                    moneyIns = data.moneyIns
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
                    amountReceived = data.amountReceived
                    roundOffValue = data.roundOffValue
                    linkedPurchaseUUID = data.linkedPurchaseUUID
                }
            }
        }
        return data._localUUID?.let { getByUUID(it) }
    }

    /**
     * Soft delete: the row stays stored and readable through getByUUID, marked by a nonzero
     * deletedStamp.
     */
    override fun delete(data: PurchaseReturn): PurchaseReturn? {
        try {
            data._localUUID?.let { localUUID ->
                realm.writeBlocking {
                    query<PurchaseReturn>(
                        "_localUUID == $0",
                        localUUID
                    ).first().find()?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        val currentTimeMillis = System.currentTimeMillis()
                        deletedStamp = currentTimeMillis
                        updatedStamp = currentTimeMillis
                        userUpdatedStamp = currentTimeMillis
                    }
                }
                return getByUUID(localUUID)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " delete : ")
        }
        return null
    }

    /**
     * The whole batch runs in one write transaction, so an exception rolls back every record and
     * reaches the caller. With isReplace, each record overwrites the stored one with no stamp
     * comparison.
     */
    override fun saveOrUpdateToDatabase(
        userId: String,
        isReplace: Boolean,
        list: List<PurchaseReturn>?
    ): DataToDatabaseResponse {
        var lastStamp: Long = 0
        val lastStampPerProfile = mutableMapOf<String, Long>()
        val oldRecords = arrayListOf<PurchaseReturn>()
        val updateData = arrayListOf<PurchaseReturn>()
        val insertData = arrayListOf<PurchaseReturn>()
        return realm.writeBlocking {
            list?.forEach { data ->
                // Keep syncStamp later than updatedStamp
                if ((data.syncStamp ?: 0) <= (data.updatedStamp ?: 0)) {
                    // Example: updatedStamp 1000 with syncStamp 900 becomes syncStamp 1010; when
                    // both are null, syncStamp becomes 10. This changes the caller's objects in
                    // place.
                    data.syncStamp = (data.updatedStamp ?: 0) + 10
                }
                if (isReplace) {
                    copyToRealm(data, UpdatePolicy.ALL)
                } else {
                    query<PurchaseReturn>(
                        "_localUUID == $0",
                        data._localUUID ?: ""
                    ).first().find()?.apply {
                        // The snapshot is taken before any overwrite, so the pre-merge values can
                        // be returned as oldRecords.
                        val oldData = this.copyFromRealm()
                        // The incoming record wins only when it is strictly newer. A stored 2000
                        // is overwritten by 2500 and kept against 2000. profileId is not among the
                        // copied fields.
                        if ((data.updatedStamp ?: 0) > (updatedStamp ?: 0)) {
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
                            billNo = data.billNo
                            billDateStamp = data.billDateStamp
                            purchaseBillNo = data.purchaseBillNo
                            purchaseBillDateStamp = data.purchaseBillDateStamp
                            purchaseCreatedStamp = data.purchaseCreatedStamp
                            party = data.party
                            billItems = data.billItems
                            moneyIns = data.moneyIns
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
                            amountReceived = data.amountReceived
                            roundOffValue = data.roundOffValue
                            linkedPurchaseUUID = data.linkedPurchaseUUID
                        }
                        // Uses the same comparison as the overwrite above, so only records that
                        // were overwritten are reported, paired as old snapshot and incoming data.
                        if ((oldData.updatedStamp ?: 0) < (data.updatedStamp ?: 0)) {
                            oldRecords.add(oldData)
                            updateData.add(data)
                        }
                    } ?: run {
                        // No stored row has this UUID, so the record is inserted and listed as
                        // new.
                        copyToRealm(data, UpdatePolicy.ALL)
                        insertData.add(data)
                    }
                }
                // Stamps are tracked for every record, whatever isReplace is and whether or not it
                // was written. The current user's records feed one maximum; other users' records
                // feed a maximum per profileId.
                if (data.userId == userId) {
                    if ((data.updatedStamp
                            ?: 0) > lastStamp
                    ) lastStamp = data.updatedStamp ?: 0
                } else {
                    data.profileId?.let {
                        if (!lastStampPerProfile.containsKey(it)) {
                            // Example: another user's records for profile p1 with stamps 300 and
                            // then 500 leave p1 mapped to 500. Records with a null profileId are
                            // not counted.
                            lastStampPerProfile[it] = data.updatedStamp ?: 0
                        } else {
                            if ((data.updatedStamp
                                    ?: 0) > (lastStampPerProfile.getValue(it))
                            ) lastStampPerProfile[it] = data.updatedStamp ?: 0
                        }
                    }
                }
            }
            // This is the transaction's last expression, so writeBlocking returns it once the
            // commit succeeds.
            DataToDatabaseResponse(lastStamp, lastStampPerProfile).apply {
                this.oldRecords = oldRecords
                this.newRecords = insertData
                this.updatedRecords = updateData
            }
        }
    }

    /**
     * Writes only the server ref and syncStamp. updatedStamp stays as it was, so an edit made
     * during upload still shows as later than the sync.
     */
    override fun updateSyncStamp(data: PurchaseReturn): PurchaseReturn? {
        try {
            data._localUUID?.let { localUUID ->
                realm.writeBlocking {
                    query<PurchaseReturn>(
                        "_localUUID == $0",
                        localUUID
                    ).first().find()?.apply {
                        _serverIdRef = data._serverIdRef
                        syncStamp = data.syncStamp
                    }
                }
                return getByUUID(localUUID)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " updateSyncStamp : ")
        }
        return null
    }

    /**
     * Copies only updatedStamp from each listed record. UUIDs that are null or unmatched are
     * skipped.
     */
    override fun updateUpdatedStamp(dataList: List<PurchaseReturn>): Boolean? {
        try {
            realm.writeBlocking {
                dataList.map {
                    // run rebinds this to the UUID string, so the query must name the transaction
                    // receiver explicitly.
                    it._localUUID?.run {
                        this@writeBlocking.query<PurchaseReturn>(
                            "_localUUID == $0",
                            this
                        ).first().find()?.apply {
                            updatedStamp = it.updatedStamp
                        }
                    }
                }
            }
            // Returns true even if no row matched. null means the transaction failed.
            return true
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " updateUpdatedStamp : ")
        }
        return null
    }

    /**
     * Appends one money-in to the stored list and raises amountReceived by its amount. A missing
     * record or a failure leaves nothing changed, with only a log entry.
     */
    override fun linkMoneyIn(uuid: String, moneyInLocal: MoneyInLocal, extraData: ExtraData) {
        try {
            realm.writeBlocking {
                query<PurchaseReturn>(
                    "_localUUID == $0",
                    uuid
                ).first().find()?.let {

                    it.moneyIns.run {
                        // add works on the managed list inside the transaction, so the entry is
                        // stored directly. The reassignment below hands back that same list.
                        add(moneyInLocal)
                        it.lastModifiedBy = extraData.modifiedBy
                        it.lastModifiedByName = extraData.modifiedByName
                        it.moneyIns = this
                        // Adds to the stored total instead of summing the list. Example: 500
                        // received plus a 250 money-in gives 750; null amounts count as 0.
                        it.amountReceived = (it.amountReceived ?: 0.0) + (moneyInLocal.totalAmount ?: 0.0)
                        val currentTimeMillis = System.currentTimeMillis()
                        it.updatedStamp = currentTimeMillis
                        it.userUpdatedStamp = currentTimeMillis

                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " linkMoneyIn : ")
        }
    }

    override fun upLinkMoneyIn(
        uuid: String, moneyInLocal: MoneyInLocal, extraData: ExtraData
    ): Boolean? {
        try {
            realm.writeBlocking {
                query<PurchaseReturn>(
                    "_localUUID == $0",
                    uuid
                ).first().find()?.let {

                    // Rebuilds the list, swapping in the entry whose _localUUID matches, and
                    // recomputes the total from all entries. Example: entries 200 and 300, with
                    // the 300 replaced by 350, give 550.
                    val updatedMoneyIns = realmListOf<MoneyInLocal>()
                    var moneyInsAmount = 0.0
                    // Iterates a detached copy, so the list being built holds no managed entries
                    // from the list it replaces.
                    it.moneyIns.copyFromRealm().forEach { moneyIn ->
                        if (moneyIn._localUUID == moneyInLocal._localUUID) {
                            moneyInsAmount += moneyInLocal.totalAmount ?: 0.0
                            updatedMoneyIns.add(moneyInLocal)
                        } else {
                            moneyInsAmount += moneyIn.totalAmount ?: 0.0
                            updatedMoneyIns.add(moneyIn)
                        }
                    }
                    it.lastModifiedBy = extraData.modifiedBy
                    it.lastModifiedByName = extraData.modifiedByName
                    it.moneyIns = updatedMoneyIns
                    it.amountReceived = moneyInsAmount
                    val currentTimeMillis = System.currentTimeMillis()
                    it.updatedStamp = currentTimeMillis
                    it.userUpdatedStamp = currentTimeMillis

                }
            }
            // Returns true even when no record matched the uuid. If no entry matches, the list
            // keeps its entries and the total is resummed from them.
            return true
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " upLinkMoneyIn : ")
        }
        return null
    }

    /**
     * Works on a detached copy read outside any transaction, then saves it through update.
     */
    override fun unLinkMoneyIn(uuid: String, extraData: ExtraData, moneyInUUID: String) {
        try {
            realm.query<PurchaseReturn>(
                "_localUUID == $0",
                uuid
            ).find().firstOrNull()?.copyFromRealm()?.let {
                val moneyIns = realmListOf<MoneyInLocal>()
                var moneyInAmount = 0.0
                // Keeps every entry except the one whose UUID matches and sums the rest. Example:
                // 100, 200 and 300, removing the 200 entry, gives 400. An unknown moneyInUUID
                // keeps all entries.
                it.moneyIns.forEach { moneyInLocal ->
                    if (moneyInLocal._localUUID != moneyInUUID) {
                        moneyInAmount += moneyInLocal.totalAmount ?: 0.0
                        moneyIns.add(moneyInLocal)
                    }
                }
                it.lastModifiedBy = extraData.modifiedBy
                it.lastModifiedByName = extraData.modifiedByName
                it.moneyIns = moneyIns
                it.amountReceived = moneyInAmount
                val currentTimeMillis = System.currentTimeMillis()
                it.updatedStamp = currentTimeMillis
                it.userUpdatedStamp = currentTimeMillis
                // update writes moneyIns, amountReceived and lastModifiedBy, then sets both update
                // stamps from its own clock reading.
                update(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseReturnDao :", " unLinkMoneyIn : ")
        }
    }

    /** The profile's live bills with a line of the item, as they change. */
    fun onChangeAllByItemByProfile(profileId: String, itemUuid: String): Flow<ResultsChange<PurchaseReturn>>? =
        daoRead("PurchaseReturnDao", "onChangeAllByItemByProfile") { realm.observeByItem<PurchaseReturn>(profileId, itemUuid) }

    /** Live purchasereturns in the window, or only the deleted ones when deletedOnly is set, newest first. */
    fun onChangeAllByTimeByProfile(profileId: String, stampKey: StampKey, start: Long, end: Long, deletedOnly: Boolean): Flow<ResultsChange<PurchaseReturn>>? =
        daoRead("PurchaseReturnDao", "onChangeAllByTimeByProfile") { realm.observeByTime<PurchaseReturn>(profileId, stampKey, start, end, deletedOnly) }
}
