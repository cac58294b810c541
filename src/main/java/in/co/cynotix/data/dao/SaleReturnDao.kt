/*
 * Stores, edits and syncs SaleReturn records in a Realm database, finding each one by its
 * _localUUID. Local edits (save, update, delete and the three money-out link methods) stamp
 * updatedStamp and userUpdatedStamp with the current clock. The sync paths saveOrUpdateToDatabase,
 * updateSyncStamp and updateUpdatedStamp take their stamps from the incoming records instead.
 * Writes run inside realm.writeBlocking, and methods that return a record read it again afterwards
 * through getByUUID, which hands back an unmanaged copy. Each method with its own try block logs
 * exceptions through Utils.logError and swallows them, while saveOrUpdateToDatabase has no try
 * block and lets them propagate.
 */
package `in`.co.cynotix.data.dao

import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.notifications.ResultsChange
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject
import `in`.co.cynotix.util.enumeration.StampKey

/**
 * Implements BaseDao for SaleReturn over an injected Realm instance, which every method below
 * shares for both reads and write transactions.
 */
class SaleReturnDao @Inject constructor(val realm: Realm) : BaseDao<SaleReturn> {


    /**
     * Appends a money out to the sale return with this _localUUID and raises amountPaid by its
     * totalAmount, all in one write transaction; nothing happens when no record matches, and
     * errors are only logged.
     */
    fun linkMoneyOut(uuid : String, moneyOutLocal : MoneyOutLocal, extraData: ExtraData) {
        try {
            realm.writeBlocking {
                val record = DaoHelpers.queryFirst(arrayOf(uuid), 1, this, SaleReturn::class, "_localUUID == $0") as SaleReturn?
                if (record != null) {
                    //PUT THE MONEY OUT OBJECT IN SALE RETURN
                    val receipts = record.moneyOuts
                    // record is a managed object inside the write, so adding to its moneyOuts list
                    // is persisted when the transaction commits.
                    receipts.add(moneyOutLocal)
                    record.lastModifiedBy = extraData.modifiedBy
                    record.lastModifiedByName = extraData.modifiedByName
                    record.moneyOuts = receipts
                    // A null on either side counts as zero: amountPaid null plus a money out of
                    // 250.0 gives 250.0, and 400.0 plus 250.0 gives 650.0.
                    record.amountPaid = (record.amountPaid ?: 0.0) + (moneyOutLocal.totalAmount ?: 0.0)
                    record.updatedStamp = System.currentTimeMillis()
                    // userUpdatedStamp is kept equal to updatedStamp on every local edit in this
                    // class.
                    record.userUpdatedStamp = record.updatedStamp
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " linkMoneyOut : ")
        }
    }

    /**
     * Method to delete a sale return
     * @param data
     * @return SaleReturn
     */
    override fun delete(data: SaleReturn): SaleReturn? {
        // Soft delete: the record is kept and only gets deletedStamp set, so callers see it as
        // deleted through that stamp rather than by its absence; returns null when data has no
        // _localUUID or on error.
        var retObj: SaleReturn? = null
        try {
            val localUUID = data._localUUID
            if (localUUID != null) {
                val uuid: String = localUUID
                realm.writeBlocking {
                    val record = DaoHelpers.queryFirstOrNull(
                        arrayOf(uuid as Any),
                        1,
                        this,
                        SaleReturn::class,
                        "_localUUID == $0"
                    ) as SaleReturn?
                    if (record != null) {
                        record!!.lastModifiedBy = data.lastModifiedBy
                        record!!.lastModifiedByName = data.lastModifiedByName
                        record!!.deletedStamp = System.currentTimeMillis()
                        // All three stamps share one clock reading, so deletedStamp, updatedStamp
                        // and userUpdatedStamp are equal after a delete.
                        record!!.updatedStamp = record!!.deletedStamp
                        record!!.userUpdatedStamp = record!!.deletedStamp
                    }
                }
                // Runs after writeBlocking has returned, so the copy reflects the committed
                // delete; it is null if no record matched.
                retObj = getByUUID(uuid)
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, TAG, " delete : ")
        }
        return retObj
    }

    /**
     * Method to save a sale return
     * @param data
     * @return SaleReturn?
     */
    override fun save(data: SaleReturn): SaleReturn? {
        // Inserts a record, giving it a random RealmUUID when _localUUID is null or empty, and
        // returns the stored copy or null on error.
        var localUUID: String? = ""
        var retObj: SaleReturn? = null
        try {
            localUUID = data._localUUID
            if (localUUID == null || localUUID.isEmpty()) {
                //THIS IS NEW OBJECT
                localUUID = RealmUUID.random().toString()
                data._localUUID = localUUID
            }
            // The stamps are reset even when the caller supplied a _localUUID, so saving an
            // existing record again gives it a fresh createdStamp and clears deletedStamp and
            // syncStamp to 0.
            data.createdStamp = System.currentTimeMillis()
            data.updatedStamp = data.createdStamp
            data.userUpdatedStamp = data.createdStamp
            data.deletedStamp = 0
            data.syncStamp = 0

            realm.writeBlocking {
                // UpdatePolicy.ALL makes Realm overwrite an existing object that has the same
                // primary key instead of throwing.
                copyToRealm(data, UpdatePolicy.ALL)
            }
            retObj = getByUUID(localUUID)
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, TAG, " save : ")
        }
        return retObj
    }


    /**
     * Method to save or update data to database
     *
     * @param userId        id of the login user
     * @param saveDirectly  if new object then just save it directly into db else check and then save or update
     * @param productsToAdd list of object to save into database
     * @return response with the latest updated stamps and the old, new and updated records
     */
    override fun saveOrUpdateToDatabase(
        userId: String,
        saveDirectly: Boolean,
        productsToAdd: List<SaleReturn>?): DataToDatabaseResponse {
        // Merges a batch of incoming records in one write transaction and reports the newest
        // updatedStamp seen for this user and for each other profileId, plus which records were
        // new or replaced; any exception escapes to the caller.
        var maxUpdatedStamp: Long = 0
        val profileStamps = mutableMapOf<String, Long>()
        var oldObjects = mutableListOf<SaleReturn>()
        var updatedObjects = mutableListOf<SaleReturn>()
        var newObjects = mutableListOf<SaleReturn>()

        return realm.writeBlocking {
            if (productsToAdd != null) {
                for (`object` in productsToAdd) {
                    //SYNC STAMP VALUE CAN BE LARGER THAN UPDATED STAMP VALUE
                    val syncStampDiffValue = 10L
                    // Elvis binds tighter than the comparison, so nulls count as 0: an object with
                    // updatedStamp 1000 and syncStamp 1000 (or null) gets syncStamp 1010, while
                    // one with syncStamp 1500 keeps it.
                    if (`object`.syncStamp ?: 0 <= `object`.updatedStamp ?: 0) {
                        // WITH UPDATED OBJECT THE SYNC STAMP VALUE IS SAME AS UPDATED STAMP VALUE SO DISCRIMINATE IT
                        `object`.syncStamp = (`object`.updatedStamp ?: 0) + syncStampDiffValue
                    }
                    // The direct path writes without reading the local copy, so these objects are
                    // never added to oldRecords, newRecords or updatedRecords, though they still
                    // count toward the stamps below.
                    if (saveDirectly) {
                        // JUST SAVE THE OBJECT
                        copyToRealm(`object`, UpdatePolicy.ALL)
                    } else {
                        val localObj = DaoHelpers.queryFirst(arrayOf(`object`._localUUID ?: ""), 1, this, SaleReturn::class, "_localUUID == $0") as SaleReturn?
                        if (localObj != null) {
                            // The snapshot is taken before any field is overwritten, so oldRecords
                            // receives the pre-merge values.
                            val unmanagedObj = localObj!!.copyFromRealm()
                            // Last writer wins on updatedStamp: local 500 and incoming 600 copies
                            // every listed field over, while equal stamps leave the local record
                            // untouched.
                            if (`object`.updatedStamp ?: 0 > (localObj!!.updatedStamp ?: 0)) {
                                localObj!!._serverIdRef = `object`._serverIdRef
                                localObj!!.createdStamp = `object`.createdStamp
                                localObj!!.deletedStamp = `object`.deletedStamp
                                localObj!!.syncStamp = `object`.syncStamp
                                localObj!!.deviceSyncStartStamp = `object`.deviceSyncStartStamp
                                localObj!!.updatedStamp = `object`.updatedStamp
                                localObj!!.userUpdatedStamp = `object`.userUpdatedStamp
                                localObj!!.userId = `object`.userId
                                localObj!!.createdBy = `object`.createdBy
                                localObj!!.createdByName = `object`.createdByName
                                localObj!!.lastModifiedBy = `object`.lastModifiedBy
                                localObj!!.lastModifiedByName = `object`.lastModifiedByName
                                localObj!!.profileId = `object`.profileId
                                localObj!!.billNo = `object`.billNo
                                localObj!!.saleBillNo = `object`.saleBillNo
                                localObj!!.saleBillDateStamp = `object`.saleBillDateStamp
                                localObj!!.saleCreatedStamp = `object`.saleCreatedStamp
                                localObj!!.billDateStamp = `object`.billDateStamp
                                localObj!!.party = `object`.party
                                localObj!!.billItems = `object`.billItems
                                localObj!!.moneyOuts = `object`.moneyOuts
                                localObj!!.linkedSaleUUID = `object`.linkedSaleUUID
                                localObj!!.transportDetail = `object`.transportDetail
                                localObj!!.deliveryProvience = `object`.deliveryProvience
                                localObj!!.senderProvience = `object`.senderProvience
                                localObj!!.note = `object`.note
                                localObj!!.cashDiscount = `object`.cashDiscount
                                localObj!!.cashDiscountPercentage = `object`.cashDiscountPercentage
                                localObj!!.discountAmount = `object`.discountAmount
                                localObj!!.additionalDiscount = `object`.additionalDiscount
                                localObj!!.billingMode = `object`.billingMode
                                localObj!!.gstAmount = `object`.gstAmount
                                localObj!!.cessAmount = `object`.cessAmount
                                localObj!!.subTotalAmount = `object`.subTotalAmount
                                localObj!!.totalAmount = `object`.totalAmount
                                localObj!!.totalSaving = `object`.totalSaving
                                localObj!!.amountPaid = `object`.amountPaid
                                localObj!!.roundOffValue = `object`.roundOffValue
                                localObj!!.serviceChargeAmount = `object`.serviceChargeAmount
                                localObj!!.serviceChargePercentage = `object`.serviceChargePercentage
                                localObj!!.partySecondary = `object`.partySecondary
                                localObj!!.previousBillNo = `object`.previousBillNo
                                localObj!!.billCompleteStamp = `object`.billCompleteStamp
                                localObj!!.partyPreviousBalance = `object`.partyPreviousBalance
                                localObj!!.expression = `object`.expression
                            }
                            // Repeats the same test on the snapshot, which still holds the old
                            // stamp, so a record lands in oldRecords and updatedRecords exactly
                            // when its fields were copied over.
                            if (unmanagedObj.updatedStamp ?: 0 < (`object`.updatedStamp ?: 0)) {
                                oldObjects.add(unmanagedObj)
                                updatedObjects.add(`object`)
                            }
                        } else {
                            // No local match, so the incoming object is stored as is, apart from
                            // the syncStamp set above.
                            copyToRealm(`object`, UpdatePolicy.ALL)
                            newObjects.add(`object`)
                        }
                    }
                    // Stamp tracking runs for every incoming object on both paths, whether or not
                    // it was written.
                    if (`object`.userId == userId) {
                        //EVALUATE LAST SYNC FOR MY OWN USER ID
                        maxUpdatedStamp =
                            if (`object`.updatedStamp ?: 0 > maxUpdatedStamp) {
                                `object`.updatedStamp ?: 0
                            } else {
                                maxUpdatedStamp
                            }
                    } else {
                        //EVALUATE LAST SYNC FOR MY RELATED USER ID
                        `object`.profileId?.let { profileId ->
                            profileStamps?.get(profileId)?.let {
                                // Keeps the largest updatedStamp per profileId: seeing 300 and
                                // then 200 for one profile leaves 300, and the first sighting
                                // seeds the entry; objects with a null profileId are skipped.
                                profileStamps!![profileId] =
                                    if (`object`.updatedStamp ?: 0 > it) {
                                        `object`.updatedStamp ?: 0
                                    } else {
                                        it
                                    }
                            } ?: kotlin.run { profileStamps!![profileId] = `object`.updatedStamp ?: 0 }
                        }
                    }
                }
            }
            // The response is the lambda's last value, so writeBlocking returns it once the
            // transaction commits.
            val dataToDatabaseResponse = DataToDatabaseResponse(maxUpdatedStamp, profileStamps)
            dataToDatabaseResponse.oldRecords = oldObjects
            dataToDatabaseResponse.newRecords = newObjects
            dataToDatabaseResponse.updatedRecords = updatedObjects
            dataToDatabaseResponse
        }
    }


    /**
     * Method to unlink money out from sale return object
     * @param uuid
     * @param extraData
     * @param moneyOutUUID
     */
    fun unLinkMoneyOut(uuid: String, extraData: ExtraData, moneyOutUUID: String) {
        // Reads the record outside a transaction, removes the money out with moneyOutUUID from a
        // detached copy and saves the result through update, which opens its own write.
        try {
            realm.query(SaleReturn::class, "_localUUID == $0", uuid).find().firstOrNull()?.let {
                val saleReturn = it.copyFromRealm()
                val moneyOuts = realmListOf<MoneyOutLocal>()
                var totalAmountPaid = 0.0
                // amountPaid is rebuilt from the remaining entries rather than reduced: money outs
                // of 100.0 and 50.0 with the 50.0 one removed give 100.0; if no entry matches, the
                // list stays as it was but amountPaid is still recomputed from it.
                for (i in saleReturn.moneyOuts) {
                    if (i._localUUID != moneyOutUUID) {
                        totalAmountPaid += i.totalAmount ?: 0.0
                        moneyOuts.add(i)
                    }
                }
                saleReturn.lastModifiedBy = extraData.modifiedBy
                saleReturn.lastModifiedByName = extraData.modifiedByName
                saleReturn.moneyOuts = moneyOuts
                saleReturn.amountPaid = totalAmountPaid
                saleReturn.updatedStamp = System.currentTimeMillis()
                saleReturn.userUpdatedStamp = saleReturn.updatedStamp
                // update writes lastModifiedBy, moneyOuts and amountPaid from this copy and then
                // sets updatedStamp again from the clock.
                update(saleReturn)
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, TAG, " unLinkMoneyOut : ")
        }
    }

    /**
     * Method to update a linked money out with details provided from outside
     * @param uuid
     * @param moneyOutLocal
     * @param extraData
     */
    fun upLinkMoneyOut(uuid: String, moneyOutLocal: MoneyOutLocal, extraData: ExtraData) {
        // Swaps the stored money out that has the same _localUUID as moneyOutLocal for the
        // supplied one, keeping list order, and recomputes amountPaid in the same write.
        try {
            realm.writeBlocking {
                val sale = DaoHelpers.queryFirst(arrayOf(uuid), 1, this, SaleReturn::class, "_localUUID == $0") as SaleReturn?
                if (sale != null) {
                    //REPLACE THE MONEY OUT OBJECT
                    val receipts = realmListOf<MoneyOutLocal>()
                    var totalAmountPaid = 0.0
                    // Works from detached copies, so the new list is built from plain objects and
                    // then assigned back to the managed record.
                    val tempReceipts = sale.moneyOuts!!.copyFromRealm()
                    for (i in tempReceipts) {
                        if (i._localUUID == moneyOutLocal._localUUID) {
                            // The replacement's amount counts instead of the old one: entries A
                            // 100.0 and B 50.0 with B replaced at 80.0 give 180.0; if nothing
                            // matches, moneyOutLocal is not added and the total is just the sum of
                            // the existing entries.
                            totalAmountPaid += moneyOutLocal.totalAmount ?: 0.0
                            receipts.add(moneyOutLocal)
                        } else {
                            totalAmountPaid += i.totalAmount ?: 0.0
                            receipts.add(i)
                        }
                    }

                    //PUT THE MONEY OUT OBJECTS IN SALE RETURN
                    sale.lastModifiedBy = extraData.modifiedBy
                    sale.lastModifiedByName = extraData.modifiedByName
                    sale.moneyOuts = receipts
                    sale.amountPaid = totalAmountPaid
                    sale.updatedStamp = System.currentTimeMillis()
                    sale.userUpdatedStamp = sale.updatedStamp
                }
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, TAG, " upLinkMoneyOut : ")
        }
    }

    /**
     * Method to update a sale return
     * @param data
     * @return SaleReturn
     */
    override fun update(data: SaleReturn): SaleReturn? {
        // Copies the user-editable fields from data onto the stored record and stamps it as
        // locally modified; createdStamp, deletedStamp, syncStamp, _serverIdRef, userId,
        // profileId, createdBy and expression keep their stored values.
        var retObj: SaleReturn? = null
        try {
            val localUUID = data._localUUID
            if (localUUID != null) {
                val uuid: String = localUUID
                realm.writeBlocking {
                    val record = DaoHelpers.queryFirst(
                        arrayOf(uuid as Any),
                        1,
                        this,
                        SaleReturn::class,
                        "_localUUID == $0"
                    ) as SaleReturn?
                    if (record != null) {
                        record!!.lastModifiedBy = data.lastModifiedBy
                        record!!.lastModifiedByName = data.lastModifiedByName
                        record!!.billNo = data.billNo
                        record!!.saleBillNo = data.saleBillNo
                        record!!.saleBillDateStamp = data.saleBillDateStamp
                        record!!.saleCreatedStamp = data.saleCreatedStamp
                        record!!.linkedSaleUUID = data.linkedSaleUUID
                        record!!.previousBillNo = data.previousBillNo
                        record!!.billCompleteStamp = data.billCompleteStamp
                        record!!.billDateStamp = data.billDateStamp
                        record!!.party = data.party
                        record!!.partySecondary = data.partySecondary
                        record!!.billItems = data.billItems
                        record!!.moneyOuts = data.moneyOuts
                        record!!.transportDetail = data.transportDetail
                        record!!.deliveryProvience = data.deliveryProvience
                        record!!.senderProvience = data.senderProvience
                        record!!.note = data.note
                        record!!.cashDiscount = data.cashDiscount
                        record!!.cashDiscountPercentage = data.cashDiscountPercentage
                        record!!.serviceChargeAmount = data.serviceChargeAmount
                        record!!.serviceChargePercentage = data.serviceChargePercentage
                        record!!.additionalDiscount = data.additionalDiscount
                        record!!.discountAmount = data.discountAmount
                        record!!.gstAmount = data.gstAmount
                        record!!.cessAmount = data.cessAmount
                        record!!.subTotalAmount = data.subTotalAmount
                        record!!.totalAmount = data.totalAmount
                        record!!.totalSaving = data.totalSaving
                        record!!.amountPaid = data.amountPaid
                        record!!.roundOffValue = data.roundOffValue
                        record!!.billingMode = data.billingMode
                        record!!.partyPreviousBalance = data.partyPreviousBalance
                        record!!.updatedStamp = System.currentTimeMillis()
                        record!!.userUpdatedStamp = record!!.updatedStamp
                    }
                }
                // Returns the committed copy, or null when data had no _localUUID, no record
                // matched, or the write failed.
                retObj = getByUUID(uuid)
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, TAG, " update : ")
        }
        return retObj
    }

    /**
     * Method to update the server reference and sync stamp of a record
     *
     * @param data
     * @return SaleReturn?
     */
    override fun updateSyncStamp(data: SaleReturn): SaleReturn? {
        // Records the server's acknowledgement by setting only _serverIdRef and syncStamp;
        // updatedStamp is left alone, so this does not count as a user edit.
        var retObj: SaleReturn? = null
        try {
            val localUUID = data._localUUID
            if (localUUID != null) {
                realm.writeBlocking {
                    val record = DaoHelpers.queryFirst(arrayOf(localUUID), 1, this, SaleReturn::class, "_localUUID == $0") as SaleReturn?
                    if (record != null) {
                        record!!._serverIdRef = data._serverIdRef
                        record!!.syncStamp = data.syncStamp
                    }
                }
                retObj = getByUUID(localUUID)
            }
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, TAG, " updateSyncStamp : ")
        }
        return retObj
    }


    /**
     * Method to update updated stamp in the sale return objects received in response
     * @param dataList
     */
    override fun updateUpdatedStamp(dataList: List<SaleReturn>): Boolean? {
        // Sets each matching record's updatedStamp to the value carried by the incoming object,
        // all in one transaction; entries with a null _localUUID or no local match are skipped.
        try {
            realm.writeBlocking {
                dataList.forEach {
                    it._localUUID?.let { localuuid ->
                        (DaoHelpers.queryFirst(arrayOf(localuuid), 1, this, SaleReturn::class, "_localUUID == $0") as SaleReturn?)?.let { sale ->
                            sale.updatedStamp = it.updatedStamp
                        }
                    }
                }
            }
            // The result is true on success and null on any exception, never false.
            return true
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, TAG, " updateUpdatedStamp : ")
        }
        return null
    }

    /**
     * Method to get an unmanaged copy of the sale return
     * @param uuid
     * @return SaleReturn
     */
    override fun getByUUID(uuid: String): SaleReturn? {
        // copyFromRealm detaches the results, so the returned object can be read or changed
        // outside a transaction without touching the database; null when nothing matches or the
        // query fails.
        var retObj: SaleReturn? = null
        try {
            retObj = realm.query(SaleReturn::class, "_localUUID == $0", uuid)
                .find()
                .copyFromRealm()
                .firstOrNull()
        } catch (ex: java.lang.Exception) {
            Utils.logError(ex, TAG , " getByUUID : ")
        }
        return retObj
    }

    companion object {
        /**
         * Prefix passed to Utils.logError by every method of this class.
         */
        private const val TAG = "SaleReturnDao :";
    }

    /**
     * The remaining reads pass the class and method names to daoRead together with a query lambda
     * over the shared realm; the filtering itself is done by the generic unsynced, storedCount,
     * observeByItem and observeByTime helpers.
     */
    fun getAllUnsynced(): List<SaleReturn>? = daoRead("SaleReturnDao", "getAllUnsynced") { realm.unsynced<SaleReturn>(20) }

    fun getAllSyncedCount(): Int? = daoRead("SaleReturnDao", "getAllSyncedCount") { realm.storedCount<SaleReturn>() }

    /** The profile's live bills with a line of the item, as they change. */
    fun onChangeAllByItemByProfile(profileId: String, itemUuid: String): Flow<ResultsChange<SaleReturn>>? =
        daoRead("SaleReturnDao", "onChangeAllByItemByProfile") { realm.observeByItem<SaleReturn>(profileId, itemUuid) }

    /** Live salereturns in the window, or only the deleted ones when deletedOnly is set, newest first. */
    fun onChangeAllByTimeByProfile(profileId: String, stampKey: StampKey, start: Long, end: Long, deletedOnly: Boolean): Flow<ResultsChange<SaleReturn>>? =
        daoRead("SaleReturnDao", "onChangeAllByTimeByProfile") { realm.observeByTime<SaleReturn>(profileId, stampKey, start, end, deletedOnly) }
}
