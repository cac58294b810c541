/*
 * Stores MoneyOut records in a Realm database and splits writes into user edits and sync writes.
 * User edits (save, update, delete) take times from the system clock, and delete only sets
 * deletedStamp, so the row stays stored. Sync writes (saveDb, updateDb, saveOrUpdateToDatabase,
 * updateSyncStamp, updateUpdatedStamp) copy the stamps the caller supplies. Each write runs inside
 * realm.writeBlocking, and most single-record methods then read the record back through getByUUID
 * as a copy detached from Realm. Errors are logged through Utils.logError and returned as null,
 * except in saveOrUpdateToDatabase, which has no catch.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils

import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmUUID

import javax.inject.Inject

/**
 * Uses one injected Realm and finds every record by a _localUUID query.
 */
class MoneyOutDao @Inject constructor(val realm: Realm): BaseDao<MoneyOut> {

    /**
     * Finds the stored record by _localUUID, copies the modifier fields, and sets deletedStamp,
     * updatedStamp and userUpdatedStamp to one clock reading. Returns null if _localUUID is null
     * or an exception is logged. If no stored record matches, nothing is written and getByUUID
     * returns null.
     */
    override fun delete(data: MoneyOut): MoneyOut? {
        try {
            if(data._localUUID != null){
                realm.writeBlocking {
                    val moneyOut = query<MoneyOut>("_localUUID == $0" ,data._localUUID).first().find()
                    moneyOut?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        val stamp = System.currentTimeMillis()
                        deletedStamp = stamp
                        updatedStamp = stamp
                        userUpdatedStamp = stamp
                    }
                }
                // Runs after writeBlocking has committed, so the returned copy carries the new
                // stamps.
                return getByUUID(data._localUUID!!)
            }
        } catch (e : Exception) {
            Utils.logError(e, "MoneyOutDao :  "," delete : ")
        }
        return null
    }

    override fun getByUUID(uuid: String): MoneyOut? {
        try {
            // copyFromRealm turns the results into plain objects callers can keep outside a
            // transaction. The first match is taken, and no match gives null.
            return realm.query<MoneyOut>("_localUUID == $0" ,uuid).find().copyFromRealm().firstOrNull()
        } catch (e : Exception) {
            Utils.logError(e, "MoneyOutDao :  "," getByUUID : ")
        }
        return null
    }

    override fun save(data: MoneyOut): MoneyOut? {
        try {
            // A null or empty _localUUID marks a new record and gets a random RealmUUID string,
            // which is also written back onto the caller's object.
            var uuid = data._localUUID ?: ""
            if(uuid.isEmpty()){
                uuid = RealmUUID.random().toString()
                data._localUUID = uuid
            }
            // Every save resets createdStamp to now, even for an existing uuid, and clears
            // deletedStamp and syncStamp to 0.
            val stamp = System.currentTimeMillis()
            data.apply {
                createdStamp = stamp
                updatedStamp = stamp
                userUpdatedStamp = stamp
                deletedStamp = 0
                syncStamp = 0
            }
            // UpdatePolicy.ALL makes copyToRealm overwrite an existing object with the same
            // primary key instead of failing.
            realm.writeBlocking { copyToRealm(data, updatePolicy = UpdatePolicy.ALL) }
            return getByUUID(uuid)
        } catch (e : Exception) {
            Utils.logError(e, "MoneyOutDao :  "," save : ")
        }
        return null
    }

    override fun saveDb(data: MoneyOut): MoneyOut? {
        try {
            // Keeps syncStamp strictly above updatedStamp. With updatedStamp 1000 and syncStamp
            // 1000 or null, syncStamp becomes 1010; a syncStamp of 1011 is left as it is.
            if( (data.syncStamp ?: 0L) <= (data.updatedStamp ?: 0L)){
                data.syncStamp = ( (data.updatedStamp ?: 0L) + 10L)
            }
            realm.writeBlocking { copyToRealm(data, updatePolicy = UpdatePolicy.ALL) }
            // If _localUUID is null, the record is still written but the method returns null.
            data._localUUID?.let { uuid ->
                return getByUUID(uuid)
            }
        } catch (e : Exception) {
            Utils.logError(e, "MoneyOutDao :  "," saveDb : ")
        }
        return null
    }

    /**
     * Applies a whole batch in one write transaction. Returns the highest updatedStamp among
     * records owned by userId, the highest per profileId among other records, and lists of new
     * records, old copies and their incoming updates. With forceCopy, every record is written as
     * given and none of the three lists is filled. An exception is not caught here and leaves
     * writeBlocking, which drops the transaction.
     */
    override fun saveOrUpdateToDatabase(userId: String, forceCopy :Boolean, list : List<MoneyOut>?) : DataToDatabaseResponse{
        var stamp: Long = 0
        val stampHashMap = LinkedHashMap<String, Long>()
        var oldRecords = ArrayList<MoneyOut>()
        var newRecords = ArrayList<MoneyOut>()
        var updatedRecords = ArrayList<MoneyOut>()
        return realm.writeBlocking {
            // Before either branch, each record gets the same syncStamp raise to updatedStamp + 10
            // as saveDb, unless syncStamp is already higher.
            list?.forEach{ rec ->
                if((rec.syncStamp ?: 0L) <= (rec.updatedStamp ?: 0L)){
                    rec.syncStamp = ((rec.updatedStamp ?: 0L) + 10L)
                }
                if(forceCopy) {
                    copyToRealm(rec, updatePolicy = UpdatePolicy.ALL)
                }else {
                    // A null _localUUID is queried as an empty string.
                    val oldRec = query<MoneyOut>("_localUUID == $0", (rec._localUUID ?: "") ).first().find()
                    if (oldRec != null) {
                        // unmanaged copy of the stored record before it is overwritten
                        val cpy = oldRec.copyFromRealm()
                        // The newer record wins: stored fields are overwritten only when the
                        // incoming updatedStamp is strictly greater. If stored 2000 and incoming
                        // 2000, nothing changes and nothing is listed. If incoming is 2500, the
                        // stored record is overwritten, the 2000 copy goes to oldRecords and rec
                        // goes to updatedRecords.
                        if ((rec.updatedStamp ?:0) > (oldRec.updatedStamp ?:0)){
                            oldRec.apply {
                                _serverIdRef = rec._serverIdRef
                                createdStamp = rec.createdStamp
                                deletedStamp = rec.deletedStamp
                                syncStamp = rec.syncStamp
                                deviceSyncStartStamp = rec.deviceSyncStartStamp
                                updatedStamp = rec.updatedStamp
                                userUpdatedStamp = rec.userUpdatedStamp
                                this.userId = rec.userId
                                createdBy = rec.createdBy
                                createdByName = rec.createdByName
                                lastModifiedBy = rec.lastModifiedBy
                                lastModifiedByName = rec.lastModifiedByName
                                profileId = rec.profileId
                                profileId = rec.profileId
                                billNo = rec.billNo
                                billDateStamp = rec.billDateStamp
                                party = rec.party
                                totalAmount = rec.totalAmount
                                paymentMode = rec.paymentMode
                                paymentId = rec.paymentId
                                linkedPurchaseUUID = rec.linkedPurchaseUUID
                                linkedSaleReturnUUID = rec.linkedSaleReturnUUID
                                linkedExpenseUUID = rec.linkedExpenseUUID
                            }
                        }
                        // Compares against cpy, because oldRec already carries rec's stamp after
                        // the overwrite above.
                        if ((cpy.updatedStamp ?: 0L ) < (rec.updatedStamp ?:0L)) {
                            oldRecords.add(cpy)
                            updatedRecords.add(rec)
                        }
                    } else {
                        // With no stored match, the record is inserted and listed as new.
                        copyToRealm(rec, updatePolicy = UpdatePolicy.ALL)
                        newRecords.add(rec)
                    }
                }
                // Stamp tracking runs for every record, whether or not it was written. A record of
                // another user with a null profileId counts nowhere. Two records for profile P
                // stamped 300 and 500 leave P mapped to 500.
                if(rec.userId == userId){ if((rec.updatedStamp ?: 0L) > stamp) stamp = (rec.updatedStamp ?: 0L) }
                else {
                    if(rec.profileId != null){
                        stampHashMap[rec.profileId!!]?.let {
                            if((rec.updatedStamp ?: 0L) > it ) stampHashMap[rec.profileId!!] = (rec.updatedStamp ?: 0L)
                        } ?: run {
                            stampHashMap[rec.profileId!!] = (rec.updatedStamp ?: 0L)
                        }
                    }
                }
            }
            // This object is the value of the writeBlocking lambda and so becomes the method's
            // result.
            DataToDatabaseResponse(stamp, stampHashMap).apply {
               this.oldRecords = oldRecords
               this.newRecords = newRecords
               this.updatedRecords = updatedRecords
            }

        }
    }

    /**
     * Copies only the bill, party, payment, link and modifier fields, and leaves the created,
     * deleted and sync stamps and the owner as stored. updatedStamp takes the clock and
     * userUpdatedStamp copies it, so the two are equal.
     */
    override fun update(data: MoneyOut): MoneyOut? {
        try {
            if(data._localUUID != null){
                realm.writeBlocking {
                    val moneyOut = this.query<MoneyOut>("_localUUID == $0", data._localUUID).first().find()
                    moneyOut?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        billNo = data.billNo
                        billDateStamp = data.billDateStamp
                        party = data.party
                        totalAmount = data.totalAmount
                        paymentMode = data.paymentMode
                        paymentId = data.paymentId
                        linkedPurchaseUUID = data.linkedPurchaseUUID
                        linkedExpenseUUID = data.linkedExpenseUUID
                        linkedSaleReturnUUID = data.linkedSaleReturnUUID
                        updatedStamp = System.currentTimeMillis()
                        userUpdatedStamp = updatedStamp
                    }
                }
                return getByUUID(data._localUUID!!)
            }
        } catch (e : Exception) {
            Utils.logError(e, "MoneyOutDao :  "," update : ")
        }
        return null
    }

    /**
     * Copies the incoming stamps as given, including syncStamp without the +10 raise.
     * userUpdatedStamp is taken from data.updatedStamp, not from data.userUpdatedStamp.
     */
    override fun updateDb(data: MoneyOut): MoneyOut? {
        try {
            if(data._localUUID != null){
                realm.writeBlocking {
                    val moneyOut = this.query<MoneyOut>("_localUUID == $0", data._localUUID).first().find()
                    moneyOut?.apply {
                        _serverIdRef = data._serverIdRef
                        createdStamp = data.createdStamp
                        deletedStamp = data.deletedStamp
                        syncStamp = data.syncStamp
                        deviceSyncStartStamp = data.deviceSyncStartStamp
                        updatedStamp = data.updatedStamp
                        userUpdatedStamp = data.updatedStamp
                        userId = data.userId
                        profileId = data.profileId
                        createdBy = data.createdBy
                        createdByName = data.createdByName
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        profileId = data.profileId
                        billNo = data.billNo
                        billDateStamp = data.billDateStamp
                        party = data.party
                        totalAmount = data.totalAmount
                        paymentMode = data.paymentMode
                        paymentId = data.paymentId
                        linkedPurchaseUUID = data.linkedPurchaseUUID
                        linkedSaleReturnUUID = data.linkedSaleReturnUUID
                    }
                }
                return getByUUID(data._localUUID!!)
            }
        } catch (e : Exception) {
            Utils.logError(e, "MoneyOutDao :  "," updateDb : ")
        }
        return null
    }

    /**
     * Changes only _serverIdRef and syncStamp and leaves every other stored field as it is.
     */
    override fun updateSyncStamp(data: MoneyOut): MoneyOut? {
        try {
            if(data._localUUID != null){
                realm.writeBlocking {
                    val moneyOut = this.query<MoneyOut>("_localUUID == $0", data._localUUID).first().find()
                    moneyOut?.apply {
                        _serverIdRef = data._serverIdRef
                        syncStamp = data.syncStamp
                    }
                }
                return getByUUID(data._localUUID!!)
            }
        } catch (e : Exception) {
            Utils.logError(e, "MoneyOutDao :  "," updateSyncStamp : ")
        }
        return null
    }

    /**
     * Runs the whole list in one transaction and sets only updatedStamp. Entries with a null
     * _localUUID or no stored match are skipped without notice.
     */
    override fun updateUpdatedStamp(dataList : List<MoneyOut>): Boolean? {
        try {
            realm.writeBlocking {
                dataList.forEach { data ->
                    data._localUUID?.let { uuid ->
                        this.query<MoneyOut>("_localUUID == $0", uuid).first().find()?.apply {
                            updatedStamp = data.updatedStamp
                        }
                    }
                }
            }
            // Returns true after the commit, even if no record matched. Returns null only when an
            // exception is logged.
            return true
        } catch (e : Exception) {
            Utils.logError(e, "MoneyOutDao :  "," updateUpdatedStamp : ")
        }
        return null
    }

}
