/*
 * Stores sales bills in a Realm database and reads them back as single bills, lists, live flows
 * and report totals. Local edits go through save, update, delete and the money-in and return link
 * methods, which set updatedStamp and userUpdatedStamp to the current time. Incoming records go
 * through saveDb, updateDb, updateSyncStamp and saveOrUpdateToDatabase, which keep the stamps they
 * carry and raise syncStamp above updatedStamp. Deletion only sets deletedStamp, and the queries
 * treat a deletedStamp of 0 or null as live and a billCompleteStamp above 0 as completed. Writes
 * run in writeBlocking transactions, and getByUUID and the list reads detach their results with
 * copyFromRealm, so callers can change them outside a transaction.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Sale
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
 * Every method works on the injected Realm. Most catch any exception, log it through
 * Utils.logError with the method name and return null, so null can mean either not found or
 * failed. saveOrUpdateToDatabase has no such catch, so its errors reach the caller.
 */
class SaleDao @Inject constructor(val realm: Realm) : BaseDao<Sale> {

    /**
     * Inserts a sale as new. It resets all stamps to one current time, with deletedStamp and
     * syncStamp at 0, so the record starts live and not yet synced. UpdatePolicy.ALL makes
     * copyToRealm overwrite a stored object with the same primary key instead of failing.
     */
    override fun save(data: Sale): Sale? {
        try {
            // The Elvis operator turns null into empty text, so both null and empty get a random
            // UUID. That UUID is written back into data so the re-read at the end can find the
            // record; a non-empty UUID is kept as given.
            val localUUID = (data._localUUID ?: "").ifEmpty { RealmUUID.random().toString().also { data._localUUID = it } }
            val stamp = System.currentTimeMillis()
            data.apply {
                this.createdStamp = stamp
                this.updatedStamp = stamp
                this.userUpdatedStamp = stamp
                this.deletedStamp = 0
                this.syncStamp = 0
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            // The re-read returns a detached copy of what was stored, not the object that was
            // passed in.
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " save : ")
        }
        return null
    }

    /**
     * Stores a sale as received and keeps its own UUID and stamps. Only syncStamp changes, raised
     * to 10 above updatedStamp when it is not already higher: updatedStamp 5000 with syncStamp
     * 4000 gives syncStamp 5010, while syncStamp 6000 is kept. With a null _localUUID the write
     * still happens but null is returned.
     */
    override fun saveDb(data: Sale): Sale? {
        try {
            val localUUID = data._localUUID
            data.apply {
                if((syncStamp?:0) <= (updatedStamp?:0)){
                    syncStamp = (updatedStamp?:0) + 10
                }
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            return localUUID?.let { getByUUID(it) }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " saveDb : ")
        }
        return null
    }

    /**
     * Finds the sale by _localUUID and returns a detached copy of the first match. It returns null
     * when nothing matches or the query throws.
     */
    override fun getByUUID(uuid: String): Sale? {
        try {
            val query = realm.query<Sale>("_localUUID == \$0", uuid)
            val result = query.find()
            return result.copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " getByUUID : ")
        }
        return null
    }

    /**
     * Replaces the linked money-in that has the same _localUUID as moneyInLocal, then recomputes
     * amountReceived as the sum of every linked total, with null counting as 0. A money-in that is
     * not already linked is not added. Example: links A 100 and B 50, with B replaced by an 80
     * version, give amountReceived 180. Returns true even when no sale matches uuid.
     */
    override fun upLinkMoneyIn(uuid: String, moneyInLocal: MoneyInLocal, extraData: ExtraData): Boolean? {
        try {
            realm.writeBlocking {
                val sale = query<Sale>("_localUUID == \$0", uuid).first().find()
                if (sale != null) {
                    // The loop reads a detached copy of the list and fills a new RealmList, which
                    // is then assigned back in place of the old one.
                    val moneyIns = sale.moneyIns.copyFromRealm()
                    val newMoneyIns = realmListOf<MoneyInLocal>()  // Create a new RealmList
                    var amount = 0.0

                    // Replace the MoneyInLocal object and recalculate the total amount
                    for (moneyIn in moneyIns) {
                        if (moneyIn._localUUID == moneyInLocal._localUUID) {
                            amount += moneyInLocal.totalAmount ?: 0.0
                            newMoneyIns.add(moneyInLocal) // The updated MoneyInLocal object
                        } else {
                            amount += moneyIn.totalAmount ?: 0.0
                            newMoneyIns.add(moneyIn) // The existing MoneyInLocal object
                        }
                    }

                    // The list, the recomputed total, the modifier and the stamps change in one
                    // transaction, so readers never see the new list without its matching
                    // amountReceived.
                    sale.apply {
                        lastModifiedBy = extraData.modifiedBy
                        lastModifiedByName = extraData.modifiedByName
                        this.moneyIns = newMoneyIns
                        amountReceived = amount
                        val stamp = System.currentTimeMillis()
                        updatedStamp = stamp
                        userUpdatedStamp = stamp
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " upLinkMoneyIn : ")
        }
        return null
    }

    /**
     * Soft-deletes a sale: the stored record keeps all its data and gets one current time in
     * deletedStamp, updatedStamp and userUpdatedStamp, plus the modifier fields from data. Every
     * other field of data is ignored. Returns null at once when data has no UUID; an unknown UUID
     * also ends in null, from the re-read.
     */
    override fun delete(data: Sale): Sale? {
        try {
            val localUUID = data._localUUID ?: return null
            realm.writeBlocking {
                val result = query<Sale>("_localUUID == \$0", localUUID).first().find()
                if (result != null) {
                    result.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        val stamp = System.currentTimeMillis()
                        deletedStamp = stamp
                        updatedStamp = stamp
                        userUpdatedStamp = stamp
                    }
                }
            }
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " delete : ")
        }
        return null
    }

    /**
     * Copies the bill's editable content from data onto the stored sale and stamps it with the
     * current time. Identity and sync fields such as userId, profileId, createdBy, createdStamp,
     * deletedStamp, syncStamp and _serverIdRef are not copied, so an edit cannot undelete a bill
     * or change its owner. Assigning data.billItems and data.moneyIns replaces the stored lists.
     */
    override fun update(data: Sale): Sale? {
        try {
            val localUUID = data._localUUID ?: return null
            realm.writeBlocking {
                val result = query<Sale>("_localUUID == \$0", localUUID).first().find()
                if (result != null) {
                    result.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        billNo = data.billNo
                        billCompleteStamp = data.billCompleteStamp
                        billDateStamp = data.billDateStamp
                        dueDateStamp = data.dueDateStamp
                        billingTerm = data.billingTerm
                        party = data.party
                        partySecondary = data.partySecondary
                        expression = data.expression
                        billItems = data.billItems
                        moneyIns = data.moneyIns
                        transportDetail = data.transportDetail
                        deliveryProvience = data.deliveryProvience
                        senderProvience = data.senderProvience
                        note = data.note
                        cashDiscount = data.cashDiscount
                        cashDiscountPercentage = data.cashDiscountPercentage
                        serviceChargeAmount = data.serviceChargeAmount
                        serviceChargePercentage = data.serviceChargePercentage
                        additionalDiscount = data.additionalDiscount
                        isPrintedKOT = data.isPrintedKOT
                        discountAmount = data.discountAmount
                        gstAmount = data.gstAmount
                        cessAmount = data.cessAmount
                        subTotalAmount = data.subTotalAmount
                        totalAmount = data.totalAmount
                        totalSaving = data.totalSaving
                        amountReceived = data.amountReceived
                        roundOffValue = data.roundOffValue
                        partyPreviousBalance = data.partyPreviousBalance
                        linkedSaleReturnUUID = data.linkedSaleReturnUUID
                        val stamp = System.currentTimeMillis()
                        updatedStamp = stamp
                        userUpdatedStamp = stamp
                    }
                }
            }
            // Returns the record as stored after the transaction, or null when no sale had this
            // UUID.
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " update : ")
        }
        return null
    }

    /**
     * Works like update but also copies the identity, ownership and every stamp field from data,
     * and sets no new stamp. The stored record therefore takes on the incoming edit and sync times
     * as given.
     */
    override fun updateDb(data: Sale): Sale? {
        try {
            val localUUID = data._localUUID ?: return null
            realm.writeBlocking {
                val result = query<Sale>("_localUUID == \$0", localUUID).first().find()
                if (result != null) {
                    result.apply {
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
                        billCompleteStamp = data.billCompleteStamp
                        billDateStamp = data.billDateStamp
                        dueDateStamp = data.dueDateStamp
                        billingTerm = data.billingTerm
                        party = data.party
                        partySecondary = data.partySecondary
                        expression = data.expression
                        billItems = data.billItems
                        moneyIns = data.moneyIns
                        transportDetail = data.transportDetail
                        deliveryProvience = data.deliveryProvience
                        senderProvience = data.senderProvience
                        note = data.note
                        cashDiscount = data.cashDiscount
                        cashDiscountPercentage = data.cashDiscountPercentage
                        serviceChargeAmount = data.serviceChargeAmount
                        serviceChargePercentage = data.serviceChargePercentage
                        additionalDiscount = data.additionalDiscount
                        isPrintedKOT = data.isPrintedKOT
                        discountAmount = data.discountAmount
                        gstAmount = data.gstAmount
                        cessAmount = data.cessAmount
                        subTotalAmount = data.subTotalAmount
                        totalAmount = data.totalAmount
                        totalSaving = data.totalSaving
                        amountReceived = data.amountReceived
                        roundOffValue = data.roundOffValue
                        partyPreviousBalance = data.partyPreviousBalance
                        linkedSaleReturnUUID = data.linkedSaleReturnUUID
                    }
                }
            }
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " updateDb : ")
        }
        return null
    }

    /**
     * Records a finished sync: only the server reference and syncStamp change. updatedStamp stays
     * as it was, so the sync itself does not move the edit time.
     */
    override fun updateSyncStamp(data: Sale): Sale? {
        try {
            val localUUID = data._localUUID ?: return null
            realm.writeBlocking {
                val result = query<Sale>("_localUUID == \$0", localUUID).first().find()
                if (result != null) {
                    result.apply {
                        _serverIdRef = data._serverIdRef
                        syncStamp =  data.syncStamp
                    }
                }
            }
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " updateSyncStamp : ")
        }
        return null
    }

    /**
     * Merges a batch of records in one transaction and reports what changed. With overwrite, each
     * record is upserted as is and none is listed in the response. Otherwise an existing record is
     * replaced field by field only when the incoming updatedStamp is strictly newer, so a tie
     * keeps the local copy, and an unknown UUID is inserted and listed as new. A null list gives
     * an empty response with maxUserStamp 0.
     */
    override fun saveOrUpdateToDatabase(userId: String,overwrite:Boolean,list: List<Sale>?):DataToDatabaseResponse {
        // These maxima cover every incoming record, whether or not it was written: one for records
        // owned by userId, and one per profileId for records of other users.
        var maxUserStamp: Long = 0
        val maxProfileStamps = mutableMapOf<String, Long>()
        val oldRecords = arrayListOf<Sale>()
        val updatedRecords = arrayListOf<Sale>()
        val newRecords = arrayListOf<Sale>()

        return realm.writeBlocking {
            list?.forEach { res ->
                res.apply {
                    // Raises syncStamp above updatedStamp before storing, with the same rule as
                    // saveDb.
                    if((syncStamp?:0) <= (updatedStamp?:0)){
                        syncStamp = (updatedStamp?:0) + 10
                    }
                }
                if (overwrite) {
                    copyToRealm(res, UpdatePolicy.ALL)
                } else {
                    // A null incoming UUID is searched as empty text.
                    val resFound = query<Sale>("_localUUID == \$0", res._localUUID ?: "").first().find()
                    if (resFound != null) {
                        // The detached copy is taken before the fields are overwritten, so
                        // oldRecords holds each record as it was before this merge.
                        val copyOfDbRecord = resFound.copyFromRealm()
                        if ((res.updatedStamp?:0) > (resFound.updatedStamp?:0)) {
                            resFound.apply {
                                _serverIdRef = res._serverIdRef
                                createdStamp = res.createdStamp
                                deletedStamp = res.deletedStamp
                                syncStamp = res.syncStamp
                                deviceSyncStartStamp = res.deviceSyncStartStamp
                                updatedStamp = res.updatedStamp
                                userUpdatedStamp = res.userUpdatedStamp
                                this.userId = res.userId
                                profileId = res.profileId
                                createdBy = res.createdBy
                                createdByName = res.createdByName
                                lastModifiedBy = res.lastModifiedBy
                                lastModifiedByName = res.lastModifiedByName
                                billNo = res.billNo
                                billCompleteStamp = res.billCompleteStamp
                                billDateStamp = res.billDateStamp
                                dueDateStamp = res.dueDateStamp
                                billingTerm = res.billingTerm
                                party = res.party
                                partySecondary = res.partySecondary
                                expression = res.expression
                                billItems = res.billItems
                                moneyIns = res.moneyIns
                                transportDetail = res.transportDetail
                                deliveryProvience = res.deliveryProvience
                                senderProvience = res.senderProvience
                                note = res.note
                                cashDiscount = res.cashDiscount
                                cashDiscountPercentage = res.cashDiscountPercentage
                                serviceChargeAmount = res.serviceChargeAmount
                                serviceChargePercentage = res.serviceChargePercentage
                                additionalDiscount = res.additionalDiscount
                                isPrintedKOT = res.isPrintedKOT
                                discountAmount = res.discountAmount
                                gstAmount = res.gstAmount
                                cessAmount = res.cessAmount
                                subTotalAmount = res.subTotalAmount
                                totalAmount = res.totalAmount
                                totalSaving = res.totalSaving
                                amountReceived = res.amountReceived
                                roundOffValue = res.roundOffValue
                                partyPreviousBalance = res.partyPreviousBalance
                                linkedSaleReturnUUID = res.linkedSaleReturnUUID
                            }
                        }
                        //If incoming record is published recently then mark old record is going to get updated.
                        if ((copyOfDbRecord.updatedStamp?:0) < (res.updatedStamp?:0)) {
                            oldRecords.add(copyOfDbRecord)
                            updatedRecords.add(res)
                       }
                    }else{
                        copyToRealm(res, UpdatePolicy.ALL)
                        newRecords.add(res)
                    }
                }
                // Example: records of userId with stamps 7 and 9 give maxUserStamp 9. Records of
                // another user in profile P with stamps 4 and 6 give P mapped to 6. A record of
                // another user with a null profileId counts in neither.
                if (res.userId == userId) {
                    if ((res.updatedStamp?:0) > maxUserStamp) {
                        maxUserStamp = res.updatedStamp?:0
                    }
                } else {
                    res.profileId?.let { profileIdKey ->
                        if (maxProfileStamps.containsKey(profileIdKey)) {
                            if ((res.updatedStamp?:0) > (maxProfileStamps[profileIdKey] ?: 0)) {
                                maxProfileStamps[profileIdKey] = res.updatedStamp?:0
                            }
                        } else {
                            maxProfileStamps[profileIdKey] = res.updatedStamp?:0
                        }
                    }
                }
            }
            // The three lists are set after construction; in overwrite mode all of them stay
            // empty.
            val masterRes = DataToDatabaseResponse(maxUserStamp, maxProfileStamps)
            masterRes.oldRecords = oldRecords
            masterRes.newRecords = newRecords
            masterRes.updatedRecords = updatedRecords
            masterRes
        }
    }

    /**
     * Removes every linked money-in whose _localUUID equals moneyInUUID, recomputes amountReceived
     * from the rest, and saves through update, which stamps the sale again. Example: links A 100
     * and B 50, after unlinking B, leave amountReceived 100. An unknown moneyInUUID leaves the
     * list unchanged but still recomputes the total and stamps the sale.
     */
    override fun unLinkMoneyIn(uuid: String, extraData: ExtraData, moneyInUUID:String) {
        try {
            val query = realm.query<Sale>("_localUUID == \$0", uuid)
            // The sale is read outside any write transaction, so it is detached before it is
            // changed and then passed to update.
            var sale = query.find().firstOrNull()
            if (sale != null) {
                sale = sale.copyFromRealm()
                val newMoneyIns = realmListOf<MoneyInLocal>()  // Create a new RealmList
                var amount = 0.0

                // Drop the unlinked MoneyInLocal object and recalculate the total amount
                for (moneyIn in sale.moneyIns) {
                    if (moneyIn._localUUID != moneyInUUID) {
                        amount += moneyIn.totalAmount ?: 0.0
                        newMoneyIns.add(moneyIn) // The existing MoneyInLocal object
                    }
                }

                sale.apply {
                    lastModifiedBy = extraData.modifiedBy
                    lastModifiedByName = extraData.modifiedByName
                    moneyIns = newMoneyIns
                    amountReceived = amount
                    val stamp = System.currentTimeMillis()
                    updatedStamp = stamp
                    userUpdatedStamp = stamp
                }
                update(sale)
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " unLinkMoneyIn : ")
        }
    }

    /**
     * Appends moneyInLocal to the stored list in place and adds its total to the current
     * amountReceived instead of summing the whole list: 100 received plus a 30 money-in gives 130.
     * No duplicate check is made, so linking the same money-in twice counts it twice. A missing
     * sale is skipped without any signal to the caller.
     */
    override fun linkMoneyIn(uuid: String, moneyInLocal: MoneyInLocal, extraData: ExtraData) {
        try {
            realm.writeBlocking {
                val sale = query<Sale>("_localUUID == \$0", uuid).first().find()
                if (sale != null) {
                    val newMoneyIns = sale.moneyIns
                    newMoneyIns.add(moneyInLocal)
                    sale.apply {
                        lastModifiedBy = extraData.modifiedBy
                        lastModifiedByName = extraData.modifiedByName
                        moneyIns = newMoneyIns
                        amountReceived = (amountReceived ?: 0.0) + (moneyInLocal.totalAmount ?: 0.0)
                        val stamp = System.currentTimeMillis()
                        updatedStamp = stamp
                        userUpdatedStamp = stamp
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " linkMoneyIn : ")
        }
    }

    /**
     * Links the sale to a return bill and stamps it, replacing any earlier link. The sale is found
     * whether or not it is deleted.
     */
    override fun linkReturn(saleUUID: String, returnUUID: String) {
        try {
            realm.writeBlocking {
                val sale = query<Sale>("_localUUID == \$0", saleUUID).first().find()
                if (sale != null) {
                    sale.linkedSaleReturnUUID = returnUUID
                    val stamp = System.currentTimeMillis()
                    sale.updatedStamp = stamp
                    sale.userUpdatedStamp = stamp
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", "linkReturn: ")
        }
    }

    /**
     * Clears the return link only when the sale is live, meaning deletedStamp is 0 or null; a
     * deleted sale keeps its link.
     */
    override fun unLinkReturn(saleUUID: String, returnUUID: String) {
        try {
            realm.writeBlocking {
                val result = query<Sale>(
                    "_localUUID == \$0 AND (deletedStamp == \$1 OR deletedStamp == \$2)",
                    saleUUID, 0, null
                ).first().find()
                if (result != null) {
                    result.linkedSaleReturnUUID = null
                    val stamp = System.currentTimeMillis()
                    result.updatedStamp = stamp
                    result.userUpdatedStamp = stamp
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", "linkReturn: ")
        }
    }

    /**
     * Copies only updatedStamp from each listed sale to its stored record, all in one transaction;
     * userUpdatedStamp and syncStamp are left alone. Entries with a null UUID or no stored match
     * are skipped, and true is returned either way.
     */
    override fun updateUpdatedStamp(dataList: List<Sale>): Boolean?  {
        try {
            realm.writeBlocking {
                dataList.map{ data ->
                    val localUUID = data._localUUID
                    if (localUUID != null) {
                        val result = query<Sale>("_localUUID == \$0", localUUID).first().find()
                        if (result != null) {
                            result.updatedStamp = data.updatedStamp
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " updateUpdatedStamp : ")
        }
        return null
    }

    /**
     * Soft-deletes every open, live bill of the profile whose party has the _localUUID partyId,
     * stamping each with the current time. Returns true when at least one bill was marked, false
     * when none matched or the lookup failed, and null when the transaction itself throws.
     */
    fun deleteSaleOnHold(profileId:String, partyId:String): Boolean? {
        try {
            return realm.writeBlocking {
                var deleted = false
                // Open (not completed, not deleted) bills of the profile, read from the outer realm
                val results: MutableList<Sale>? = try {
                    realm.query<Sale>(
                        "profileId == \$0 AND (billCompleteStamp == \$1 OR billCompleteStamp == \$2) AND (deletedStamp == \$3 OR deletedStamp == \$4)",
                        profileId, 0, null, 0, null
                    ).find().copyFromRealm().toMutableList()
                } catch (e: Exception) {
                    Utils.logError(e, "SaleDao :", " getLatestBillNo : ")
                    null
                }
                // The party match is checked in Kotlin on the detached copies. Each match is then
                // found again inside the transaction so that it can be changed.
                results?.map { bill ->
                    if(bill.party?._localUUID == partyId){
                        bill._localUUID?.apply {
                            val result = query<Sale>("_localUUID == \$0", this).first().find()
                            if (result != null) {
                                val stamp = System.currentTimeMillis()
                                result.deletedStamp = stamp
                                result.updatedStamp = stamp
                                result.userUpdatedStamp = stamp
                                deleted = true
                            }
                        }

                    }
                }
                deleted
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " deleteSaleOnHold : ")
        }
        return null
    }

    fun getAllByTimeByProfile(profileId: String, timeKey: StampKey, fromStamp: Long, tillStamp: Long): MutableList<Sale>? =
        daoRead("SaleDao", "getAllByTimeByProfile") {
            // The results are detached, so callers can edit the list and its sales outside a
            // transaction.
            realm.liveByTime<Sale>(profileId, timeKey, fromStamp, tillStamp).copyFromRealm().toMutableList()
        }

    /** Sales with at least one line of the item, in batches of 50. */
    fun getAllByTimeByItemByProfile(profileId: String, fromStamp: Long, tillStamp: Long, timeKey: StampKey, batch: Int?, itemID: String): MutableList<Sale>? =
        daoRead("SaleDao", "getAllByTimeByItemByProfile") {
            // ANY matches a sale when at least one of its lines refers to the item; itemID is
            // bound to $5.
            realm.liveByTime<Sale>(profileId, timeKey, fromStamp, tillStamp, " AND ANY billItems.item._localUUID == $5", itemID)
                .copyFromRealm().batch(batch).toMutableList()
        }

    /**
     * Keeps sales whose main party has the _localUUID partyID, bound to $5, then detaches them and
     * passes them through batch.
     */
    fun getAllByTimeByPartyByProfileByBatch(profileId: String, fromStamp: Long, tillStamp: Long, timeKey: StampKey, batch: Int?, partyID: String): MutableList<Sale>? =
        daoRead("SaleDao", "getAllByTimeByPartyByProfileByBatch") {
            realm.liveByTime<Sale>(profileId, timeKey, fromStamp, tillStamp, " AND party._localUUID == $5", partyID)
                .copyFromRealm().batch(batch).toMutableList()
        }

    /** Completed sales made by the staff member (createdBy); an empty staffId means every member. */
    fun getAllByTimeByStaffBatch(profileId: String, fromStamp: Long, tillStamp: Long, timeKey: StampKey, batch: Int?, staffId: String): MutableList<Sale>? =
        daoRead("SaleDao", "getAllByTimeByStaffBatch") {
            completedByStaff(profileId, fromStamp, tillStamp, timeKey, staffId).copyFromRealm().batch(batch).toMutableList()
        }

    /**
     * The staff list and two reports share this query, so they use the same rule for a completed
     * sale: billCompleteStamp above 0, bound as $5. When staffId is given, it is bound as $6 and
     * compared with createdBy.
     */
    private fun completedByStaff(profileId: String, fromStamp: Long, tillStamp: Long, timeKey: StampKey, staffId: String) =
        if (staffId.isEmpty()) realm.liveByTime<Sale>(profileId, timeKey, fromStamp, tillStamp, " AND billCompleteStamp > $5", 0)
        else realm.liveByTime<Sale>(profileId, timeKey, fromStamp, tillStamp, " AND billCompleteStamp > $5 AND createdBy == $6", 0, staffId)

    /** The number and the summed total of the live sales, or of the deleted ones when isDeleted is set. */
    fun getAllByTimeCountTotal(profileId: String, timeKey: StampKey, fromStamp: Long, tillStamp: Long, isDeleted: Boolean): Pair<Int, Double>? =
        daoRead("SaleDao", "getAllByTimeCountTotal") {
            // The deleted branch queries directly, with deletedStamp above 0 and the window on the
            // timeKey field. The sum treats a null total as 0: sales of 100, null and 50 give
            // Pair(3, 150.0).
            val sales = if (isDeleted) realm.query<Sale>(
                "profileId == $0 AND deletedStamp > $1 AND ${timeKey.value} >= $2 AND ${timeKey.value} <= $3", profileId, 0, fromStamp, tillStamp
            ).find() else realm.liveByTime<Sale>(profileId, timeKey, fromStamp, tillStamp)
            Pair(sales.size, sales.sumOf { it.totalAmount ?: 0.0 })
        }

    /** Totals of the item's lines over the completed sales: bills, quantity (primary unit) and amount. */
    fun getAllReportNumberByItem(profileId: String, fromStamp: Long, tillStamp: Long, timeKey: StampKey, itemID: String): LinkedHashMap<String, String>? =
        daoRead("SaleDao", "getAllReportNumberByItem") {
            // The query keeps completed sales that have a line of the item. Their lines are
            // filtered again because those sales can also hold lines of other items. A sale with
            // two lines of the item counts once in Total Sale, but both lines add to quantity and
            // amount: primary quantities 2 and 3 with totals 40 and 60 give quantity 5 and amount
            // 100.
            val sales = realm.liveByTime<Sale>(profileId, timeKey, fromStamp, tillStamp, " AND billCompleteStamp > $5 AND ANY billItems.item._localUUID == $6", 0, itemID)
            val lines = sales.flatMap { sale -> sale.billItems.filter { it.item?._localUUID == itemID } }
            linkedMapOf(
                "Total Sale" to sales.size.toString(),
                "Total Sale Quantity" to lines.sumOf { it.primaryQuantity() }.doubleToDisplayString(),
                "Total Sale Amount" to lines.sumOf { it.total ?: 0.0 }.doubleToDisplayString()
            )
        }

    /**
     * Counts completed sales and sums their totalAmount, limited to staffId's sales unless staffId
     * is empty. linkedMapOf builds a LinkedHashMap, so the keys keep the order written here.
     */
    fun getTotalReportByTimeByProfile(profileId: String, fromStamp: Long, tillStamp: Long, timeKey: StampKey, staffId: String): LinkedHashMap<String, String>? =
        daoRead("SaleDao", "getTotalReportByTimeByProfile") {
            val sales = completedByStaff(profileId, fromStamp, tillStamp, timeKey, staffId)
            linkedMapOf(
                "Total Sales" to sales.size.toString(),
                "Total Sales Amount" to sales.sumOf { it.totalAmount ?: 0.0 }.doubleToDisplayString()
            )
        }

    /** The completed sales' totals as a statement: bills, amount, tax, discount and amount received. */
    fun getTotalReportStatementByTimeByProfile(profileId: String, timeKey: StampKey, fromStamp: Long, tillStamp: Long): LinkedHashMap<String, String>? =
        daoRead("SaleDao", "getTotalReportStatementByTimeByProfile") {
            // An empty staffId takes the completed sales of every member. Tax adds gstAmount and
            // cessAmount for each sale, so 18 and 2 give 20.
            val sales = completedByStaff(profileId, fromStamp, tillStamp, timeKey, "")
            linkedMapOf(
                "Total Sales" to sales.size.toString(),
                "Total Sales Amount" to sales.sumOf { it.totalAmount ?: 0.0 }.doubleToDisplayString(),
                "Total Tax" to sales.sumOf { (it.gstAmount ?: 0.0) + (it.cessAmount ?: 0.0) }.doubleToDisplayString(),
                "Total Discount" to sales.sumOf { it.discountAmount ?: 0.0 }.doubleToDisplayString(),
                "Total Received" to sales.sumOf { it.amountReceived ?: 0.0 }.doubleToDisplayString()
            )
        }

    fun getTotalReportByTimeByParty(profileId: String, fromStamp: Long, tillStamp: Long, timeKey: StampKey, partyID: String): LinkedHashMap<String, String>? =
        daoRead("SaleDao", "getTotalReportByTimeByParty") {
            // Completed sales whose party matches partyID, with 0 bound to $5 and partyID to $6.
            val sales = realm.liveByTime<Sale>(profileId, timeKey, fromStamp, tillStamp, " AND billCompleteStamp > $5 AND party._localUUID == $6", 0, partyID)
            linkedMapOf(
                "Total Sale" to sales.size.toString(),
                "Total Sale Amount" to sales.sumOf { it.totalAmount ?: 0.0 }.doubleToDisplayString()
            )
        }

    /** Bills of the profile still open (not completed) and not deleted, newest first. */
    private fun onHold(profileId: String) = realm.query<Sale>(
        "profileId == $0 AND (billCompleteStamp == $1 OR billCompleteStamp == $2) AND (deletedStamp == $3 OR deletedStamp == $4)",
        profileId, 0, null, 0, null
    ).sort("createdStamp", Sort.DESCENDING)

    /**
     * asFlow emits the current results and then a new ResultsChange whenever a matching sale
     * changes, so the list of held bills stays current.
     */
    fun observeSalesOnHold(profileId: String): Flow<ResultsChange<Sale>>? =
        daoRead("SaleDao", "observeSalesOnHold") { onHold(profileId).asFlow() }

    /**
     * A one-time, detached snapshot of the same held-bill query.
     */
    fun getSalesOnHold(profileId: String): List<Sale>? =
        daoRead("SaleDao", "getSalesOnHold") { onHold(profileId).find().copyFromRealm() }

    fun observeDashboardSales(profileId: String, timeKey: StampKey, fromStamp: Long, tillStamp: Long): Flow<ResultsChange<Sale>>? =
        daoRead("SaleDao", "observeDashboardSales") {
            // No billCompleteStamp filter is applied, so open bills appear alongside completed
            // ones. The arguments bind deletedStamp to null or 0, then the window bounds to $3 and
            // $4.
            realm.query<Sale>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND ${timeKey.value} >= $3 AND ${timeKey.value} <= $4",
                profileId, null, 0, fromStamp, tillStamp
            ).sort("createdStamp", Sort.DESCENDING).asFlow()
        }

    /** Sales of the profile completed within the window. */
    fun getTodaySaleCount(profileId: String, fromStamp: Long, tillStamp: Long): Int? = daoRead("SaleDao", "getTodaySaleCount") {
        // The stamp key is fixed to BillCompleteStamp here, while the other window reads let the
        // caller choose it.
        realm.liveByTime<Sale>(profileId, StampKey.BillCompleteStamp, fromStamp, tillStamp).size
    }

    /**
     * Month-wise ledger points of every completed, live sale: its total raises the party's credit and
     * its lines lower the items' stock (in primary units), at the bill date.
     */
    fun getAllForMwCalc(): Pair<Map<String, List<MwLedgerData>>, Map<String, List<MwLedgerData>>>? = daoRead("SaleDao", "getAllForMwCalc") {
        // Both maps are keyed by a _localUUID: credit by party and stock by item.
        val credit = mutableMapOf<String, MutableList<MwLedgerData>>()
        val stock = mutableMapOf<String, MutableList<MwLedgerData>>()
        // Runs over every profile, with no profile filter. Completed means billCompleteStamp above
        // 0, and live means deletedStamp null or 0.
        realm.query<Sale>("billCompleteStamp > $0 AND (deletedStamp == $1 OR deletedStamp == $2)", 0, null, 0).find().forEach { sale ->
            val stamp = sale.billDateStamp ?: 0L
            // A sale without a bill date adds no credit point, but its lines still add stock
            // points at stamp 0. Example: a bill of 500 with one line of 2 units adds 500 for its
            // party and -2 for that item.
            if (stamp > 0L) credit.addPoint(sale.party?._localUUID, stamp, sale.totalAmount ?: 0.0)
            sale.billItems.forEach { stock.addPoint(it.item?._localUUID, stamp, -it.primaryQuantity()) }
        }
        Pair(credit, stock)
    }

    /** The bill number of the profile's most recently created sale, "0" when there is none. */
    fun getLatestBillNo(profileId: String): String =
        daoRead("SaleDao", "getLatestBillNo") { realm.latestCreated<Sale>(profileId)?.billNo } ?: "0"

    fun getAllSyncedCount(): Int? = daoRead("SaleDao", "getAllSyncedCount") { realm.storedCount<Sale>() }

    /** At most 20 unsynced sales go in one push. */
    fun getAllUnsynced(): MutableList<Sale>? = daoRead("SaleDao", "getAllUnsynced") { realm.unsynced<Sale>(20) }

    fun getAllUnsyncedCount(): Int? = daoRead("SaleDao", "getAllUnsyncedCount") { realm.unsyncedCount<Sale>() }

    /** The profile's live bills with a line of the item, as they change. */
    fun onChangeAllByItemByProfile(profileId: String, itemUuid: String): Flow<ResultsChange<Sale>>? =
        daoRead("SaleDao", "onChangeAllByItemByProfile") { realm.observeByItem<Sale>(profileId, itemUuid) }

    /** Live sales in the window, or only the deleted ones when deletedOnly is set, newest first. */
    fun onChangeAllByTimeByProfile(profileId: String, stampKey: StampKey, start: Long, end: Long, deletedOnly: Boolean): Flow<ResultsChange<Sale>>? =
        daoRead("SaleDao", "onChangeAllByTimeByProfile") { realm.observeByTime<Sale>(profileId, stampKey, start, end, deletedOnly) }

    /**
     * Every live sale of the profile, whatever its completion or time, newest first, as a flow
     * that emits again on each change.
     */
    fun onChangeAllByProfile(profileId: String): Flow<ResultsChange<Sale>>? = daoRead("SaleDao", "onChangeAllByProfile") {
        realm.query<Sale>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null)
            .sort("createdStamp", Sort.DESCENDING).asFlow()
    }

    /** One page of the profile's sales in the window (or only deleted ones), newest first, filtered by bill number or party name. */
    fun getPageByTimeByProfile(profileId: String, stampKey: StampKey, from: Long, to: Long, deletedOnly: Boolean, search: String?, limit: Int, page: Int): List<Sale>? =
        daoRead("SaleDao", "getPageByTimeByProfile") {
            // With deletedOnly, only stamps above 0 match; otherwise 0 and null both count as
            // live.
            val deleted = if (deletedOnly) "deletedStamp > 0" else "(deletedStamp == 0 OR deletedStamp == null)"
            val window = "profileId == \$0 AND ${stampKey.value} >= \$1 AND ${stampKey.value} <= \$2 AND $deleted"
            // A null or blank search skips the text filter. Otherwise search is bound once as $3
            // and matched case-insensitively against both the bill number and the party's name.
            val query = if (search.isNullOrBlank()) realm.query<Sale>(window, profileId, from, to)
            else realm.query<Sale>("$window AND (billNo CONTAINS[c] \$3 OR party.name CONTAINS[c] \$3)", profileId, from, to, search)
            // Paging happens in memory after the whole match is loaded and detached. page is
            // zero-based, so limit 20 with page 2 returns matches 41 to 60.
            query.sort("createdStamp", Sort.DESCENDING).find().copyFromRealm().drop(page * limit).take(limit)
        }
}
