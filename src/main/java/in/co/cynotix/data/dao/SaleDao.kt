package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Sale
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

class SaleDao @Inject constructor(private val realm: Realm) : BaseDao<Sale> {

    override fun save(data: Sale): Sale? {
        try {
            // A missing or empty _localUUID gets a fresh random UUID, written back into data so
            // the saved row and the lookup below use the same key.
            val localUUID = (data._localUUID ?: "").ifEmpty { RealmUUID.random().toString().also { data._localUUID = it } }
            val stamp = System.currentTimeMillis()
            data.apply {
                this.createdStamp = stamp
                this.updatedStamp = stamp
                this.userUpdatedStamp = stamp
                // A fresh save counts as live and never synced: deletedStamp 0 and syncStamp 0.
                this.deletedStamp = 0
                this.syncStamp = 0
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " save : ")
        }
        return null
    }

    override fun saveDb(data: Sale): Sale? {
        try {
            val localUUID = data._localUUID
            data.apply {
                // Same rule as in saveOrUpdateToDatabase: if syncStamp is not already greater than
                // updatedStamp it becomes updatedStamp + 10, so a row stored here never looks
                // changed since sync. Example: updatedStamp 2000 gives syncStamp 2010.
                if((syncStamp?:0) <= (updatedStamp?:0)){
                    syncStamp = (updatedStamp?:0) + 10
                }
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            // With no _localUUID the write still happens, but null is returned because the row
            // cannot be looked up.
            return localUUID?.let { getByUUID(it) }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " saveDb : ")
        }
        return null
    }

    override fun getByUUID(uuid: String): Sale? {
        try {
            val query = realm.query<Sale>("_localUUID == \$0", uuid)
            val result = query.find()
            // Returns a detached copy, so changing the result does not touch the database outside
            // a write.
            return result.copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " getByUUID : ")
        }
        return null
    }

    override fun upLinkMoneyIn(uuid: String, moneyInLocal: MoneyInLocal, extraData: ExtraData): Boolean? {
        try {
            realm.writeBlocking {
                val sale = query<Sale>("_localUUID == \$0", uuid).first().find()
                if (sale != null) {
                    // Works on detached copies of the payments so the list can be rebuilt and
                    // assigned back whole.
                    val moneyIns = sale.moneyIns.copyFromRealm()
                    val newMoneyIns = realmListOf<MoneyInLocal>()  // Create a new RealmList
                    var amount = 0.0

                    // Replace the MoneyInLocal object and recalculate the total amount
                    for (moneyIn in moneyIns) {
                        // Only a payment that is already linked is replaced; if no entry has the
                        // same _localUUID the list stays unchanged, though amountReceived is still
                        // recomputed from it.
                        if (moneyIn._localUUID == moneyInLocal._localUUID) {
                            amount += moneyInLocal.totalAmount ?: 0.0
                            newMoneyIns.add(moneyInLocal) // The updated MoneyInLocal object
                        } else {
                            amount += moneyIn.totalAmount ?: 0.0
                            newMoneyIns.add(moneyIn) // The existing MoneyInLocal object
                        }
                    }

                    sale.apply {
                        lastModifiedBy = extraData.modifiedBy
                        lastModifiedByName = extraData.modifiedByName
                        this.moneyIns = newMoneyIns
                        // amountReceived is rebuilt as the sum of all payments, with null amounts
                        // counted as 0. Example: payments 100 and 250 with the second replaced by
                        // 300 give 400.
                        amountReceived = amount
                        val stamp = System.currentTimeMillis()
                        updatedStamp = stamp
                        userUpdatedStamp = stamp
                    }
                }
            }
            // Returns true also when no sale has this uuid.
            return true
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " upLinkMoneyIn : ")
        }
        return null
    }

    override fun delete(data: Sale): Sale? {
        try {
            // Soft delete: the row stays and gets deletedStamp, so the returned copy still exists
            // with that stamp set.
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
     * Applies user-editable fields only; identity, creator, sync and deletion fields of the stored
     * row are kept, and both update stamps are set to now.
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
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " update : ")
        }
        return null
    }

    /**
     * Copies every field including all stamps from data, with no new timestamp, so stored stamps
     * end up equal to the given ones.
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
     * Touches only the server reference and syncStamp, leaving updatedStamp alone, so the row does
     * not look edited again.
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
     * Merges a downloaded batch in one write transaction and reports the highest updatedStamp for
     * this user and for each other profile, plus the records that were inserted, replaced, or kept
     * as the prior copy. A null list yields stamp 0 and empty lists.
     */
    override fun saveOrUpdateToDatabase(userId: String,overwrite:Boolean,list: List<Sale>?):DataToDatabaseResponse {
        var maxUserStamp: Long = 0
        val maxProfileStamps = mutableMapOf<String, Long>()
        val oldRecords = arrayListOf<Sale>()
        val updatedRecords = arrayListOf<Sale>()
        val newRecords = arrayListOf<Sale>()

        return realm.writeBlocking {
            list?.forEach { res ->
                res.apply {
                    // Pushes syncStamp strictly past updatedStamp, so an incoming row never looks
                    // changed since sync. Example: updatedStamp 1000 with syncStamp 0 or 1000
                    // becomes 1010; syncStamp 1500 is kept.
                    if((syncStamp?:0) <= (updatedStamp?:0)){
                        syncStamp = (updatedStamp?:0) + 10
                    }
                }
                // With overwrite the incoming record replaces any stored row whatever its stamps,
                // and the record is added to none of the old, updated or new lists.
                if (overwrite) {
                    copyToRealm(res, UpdatePolicy.ALL)
                } else {
                    // A record without _localUUID is looked up under the empty string; if nothing
                    // matches, it is inserted as a new record.
                    val resFound = query<Sale>("_localUUID == \$0", res._localUUID ?: "").first().find()
                    if (resFound != null) {
                        // Detached snapshot taken before the managed row is changed below, so
                        // oldRecords keeps the stored values rather than the incoming ones.
                        val copyOfDbRecord = resFound.copyFromRealm()
                        // Incoming data wins only when its updatedStamp is strictly newer; equal
                        // or older stamps leave the stored row as it is.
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
                // Stamps are tracked for every incoming record, including ones that were not
                // applied, so the maxima reflect what the server sent, not what was stored.
                if (res.userId == userId) {
                    if ((res.updatedStamp?:0) > maxUserStamp) {
                        maxUserStamp = res.updatedStamp?:0
                    }
                } else {
                    // Records of other users are grouped by profileId; a record with a null
                    // profileId adds to no maximum.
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
            val masterRes = DataToDatabaseResponse(maxUserStamp, maxProfileStamps)
            masterRes.oldRecords = oldRecords
            masterRes.newRecords = newRecords
            masterRes.updatedRecords = updatedRecords
            masterRes
        }
    }

    override fun unLinkMoneyIn(uuid: String, extraData: ExtraData, moneyInUUID:String) {
        try {
            val query = realm.query<Sale>("_localUUID == \$0", uuid)
            // Unlike the other payment methods, this one edits a detached copy and stores it
            // through update, which runs in its own transaction.
            var sale = query.find().firstOrNull()
            if (sale != null) {
                sale = sale.copyFromRealm()
                val newMoneyIns = realmListOf<MoneyInLocal>()  // Create a new RealmList
                var amount = 0.0

                // Drop the unlinked MoneyInLocal object and recalculate the total amount
                for (moneyIn in sale.moneyIns) {
                    // Every payment with this UUID is dropped; if none matches the list is
                    // unchanged but amountReceived is still recomputed from it.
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
                // update sets the update stamps to a new current time again and copies all
                // editable fields from this copy.
                update(sale)
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " unLinkMoneyIn : ")
        }
    }

    override fun linkMoneyIn(uuid: String, moneyInLocal: MoneyInLocal, extraData: ExtraData) {
        try {
            realm.writeBlocking {
                val sale = query<Sale>("_localUUID == \$0", uuid).first().find()
                if (sale != null) {
                    // Appends to the managed list, with no check for a payment already linked
                    // under the same UUID.
                    val newMoneyIns = sale.moneyIns
                    newMoneyIns.add(moneyInLocal)
                    sale.apply {
                        lastModifiedBy = extraData.modifiedBy
                        lastModifiedByName = extraData.modifiedByName
                        moneyIns = newMoneyIns
                        // Added to the stored total instead of a full recount, with null counted
                        // as 0. Example: 150 received plus a 50 payment gives 200.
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
     * Sets the link whether or not the sale is deleted, replacing any return already linked.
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

    override fun unLinkReturn(saleUUID: String, returnUUID: String) {
        try {
            realm.writeBlocking {
                // Only a live sale is matched: deletedStamp 0 or null. returnUUID is not compared,
                // so any linked return is cleared.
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

    override fun updateUpdatedStamp(dataList: List<Sale>): Boolean?  {
        try {
            realm.writeBlocking {
                // Sets updatedStamp only; items without _localUUID or without a stored match are
                // skipped.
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
                // true when at least one bill was soft-deleted, false when none matched.
                deleted
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleDao :", " deleteSaleOnHold : ")
        }
        return null
    }

}
