/*
 * Keeps Expense records in a Realm database and reads them back, with every write done inside
 * writeBlocking and single records found by _localUUID. User edits (save, update, soft delete, and
 * linking money-out entries) stamp the record with the current time. The sync path (saveExpenseDb,
 * updateExpenseDb, updateSyncStamp, updateUpdatedStamp, saveOrUpdateToDatabase) copies stamps from
 * the incoming data instead. Writes that return a record re-read it through getExpenseByUUID, so
 * callers get a detached copy rather than the live object. The editing and single-record sync
 * methods catch exceptions, log them through Utils.logError and return null or nothing;
 * saveOrUpdateToDatabase does not catch.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.MoneyOutLocal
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

//region Expense
class ExpenseDao @Inject constructor(val realm: Realm) : BaseDao<Expense> {

    fun saveExpense(data: Expense): Expense? {
        try {
            // A new record gets a random UUID here; a caller-supplied non-empty _localUUID is
            // kept, so the later lookup by that id finds the stored object.
            if (data._localUUID.isNullOrEmpty()) {
                data._localUUID = RealmUUID.random().toString()
            }

            // One timestamp feeds all three stamps, so a fresh record has createdStamp equal to
            // updatedStamp equal to userUpdatedStamp, while syncStamp is reset to 0 and stays
            // below them.
            val timestamp = System.currentTimeMillis()
            data.createdStamp = timestamp
            data.updatedStamp = timestamp
            data.userUpdatedStamp = timestamp
            data.deletedStamp = 0L
            data.syncStamp = 0L

            realm.writeBlocking {
                // With UpdatePolicy.ALL an object with the same primary key is overwritten instead
                // of raising an error.
                copyToRealm(data, updatePolicy = UpdatePolicy.ALL)
            }
            // The non-null assertion holds because the UUID was filled in above when missing.
            return getExpenseByUUID(data._localUUID!!)
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " save : ")
        }
        return null
    }

    fun updateExpense(data: Expense): Expense? {
        try {
            val id = data._localUUID
            if (id != null) {
                realm.writeBlocking {
                    // If no stored record matches, the apply block is skipped and the re-read
                    // below returns null.
                    val expense = query<Expense>("_localUUID == $0", id).first().find()
                    expense?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName

                        billNo = data.billNo
                        billDateStamp = data.billDateStamp
                        party = data.party
                        category = data.category
                        // The whole moneyOuts list is replaced, but amountPaid is taken from data
                        // as given, not recomputed from the list.
                        moneyOuts = data.moneyOuts
                        note = data.note
                        totalAmount = data.totalAmount
                        amountPaid = data.amountPaid

                        // Only updatedStamp and userUpdatedStamp move forward; createdStamp,
                        // deletedStamp and syncStamp keep their stored values.
                        val updatedStamp = System.currentTimeMillis()
                        this.updatedStamp = updatedStamp
                        userUpdatedStamp = updatedStamp
                    }
                }
                return getExpenseByUUID(id)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " update : ")
        }
        return null
    }

    fun deleteExpense(data: Expense): Expense? {
        try {
            val id = data._localUUID
            if (id != null) {
                realm.writeBlocking {
                    val expense = query<Expense>("_localUUID == $0", id).first().find()
                    // Soft delete: the record stays in the database with a non-zero deletedStamp,
                    // which getAllForMwCalc filters out.
                    expense?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        val timestamp = System.currentTimeMillis()
                        this.deletedStamp = timestamp
                        this.updatedStamp = timestamp
                        this.userUpdatedStamp = timestamp
                    }
                }
                return getExpenseByUUID(id)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " delete : ")
        }
        return null
    }

    fun getExpenseByUUID(uuid: String): Expense? {
        return try {
            realm.query<Expense>("_localUUID == $0", uuid)
                .find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " getByUUID : ")
            null
        }
    }

    fun linkMoneyOut(expenseUUID: String, moneyOutLocal: MoneyOutLocal, extraData: ExtraData) {
        try {
            realm.writeBlocking {
                val expense = query<Expense>("_localUUID == $0", expenseUUID).first().find()
                expense?.apply {
                    val moneyOutLocals = moneyOuts
                    // The entry is appended without a duplicate check, so linking the same
                    // money-out twice adds it and its amount twice.
                    moneyOutLocals.add(moneyOutLocal)
                    lastModifiedBy = extraData.modifiedBy
                    lastModifiedByName = extraData.modifiedByName
                    moneyOuts = moneyOutLocals

                    // A null amountPaid or entry total counts as 0; for example, null plus an
                    // entry of 200 gives 200.
                    amountPaid = (amountPaid?:0.0) + (moneyOutLocal.totalAmount ?: 0.0)

                    val timestamp = System.currentTimeMillis()
                    updatedStamp = timestamp
                    userUpdatedStamp = timestamp
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " linkMoneyOut : ")
        }
    }

    fun unLinkMoneyOut(
        expenseUUID: String,
        extraData: ExtraData,
        moneyOutUUID: String
    ) {
        try {
            realm.writeBlocking {
                val expense = query<Expense>("_localUUID == $0", expenseUUID).first().find()
                expense?.apply {
                    // The list is rebuilt from detached copies, keeping every entry whose UUID
                    // differs from moneyOutUUID.
                    val moneyOutLocalsList = realmListOf<MoneyOutLocal>()
                    var totalAmount: Double = 0.0
                    moneyOuts.copyFromRealm()?.let {
                        it.forEach { moneyOutLocal ->
                            if (moneyOutLocal._localUUID != moneyOutUUID){
                                moneyOutLocalsList.add(moneyOutLocal)
                                // amountPaid is recomputed from the remaining entries rather than
                                // reduced. For example, entries A at 100 and B at 50, with A
                                // unlinked, leave [B] and amountPaid 50. An unknown UUID keeps the
                                // list and resets amountPaid to the sum of all entries.
                                totalAmount += (moneyOutLocal.totalAmount ?: 0.0)
                            }
                        }
                    }

                    lastModifiedBy = extraData.modifiedBy
                    lastModifiedByName = extraData.modifiedByName
                    moneyOuts = moneyOutLocalsList
                    amountPaid = totalAmount

                    val timestamp = System.currentTimeMillis()
                    updatedStamp = timestamp
                    userUpdatedStamp = timestamp
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " unLinkMoneyOut : ")
        }
    }

    fun upLinkMoneyOut(uuid: String, moneyOutLocal: MoneyOutLocal, extraData: ExtraData) {
        try {
            realm.writeBlocking {
                val expense = query<Expense>("_localUUID == $0", uuid).first().find()
                expense?.apply {
                    val moneyOutLocalsList = realmListOf<MoneyOutLocal>()
                    var totalAmount: Double = 0.0
                    moneyOuts.copyFromRealm()?.let {
                        it.forEach{ local ->
                            if (local._localUUID == moneyOutLocal._localUUID){
                                moneyOutLocalsList.add(moneyOutLocal)
                                totalAmount += (moneyOutLocal.totalAmount ?: 0.0)
                            }else{
                                moneyOutLocalsList.add(local)
                                totalAmount += (local.totalAmount ?: 0.0)
                            }
                        }
                    }

                    lastModifiedBy = extraData.modifiedBy
                    lastModifiedByName = extraData.modifiedByName
                    moneyOuts = moneyOutLocalsList
                    amountPaid = totalAmount

                    val timestamp = System.currentTimeMillis()
                    updatedStamp = timestamp
                    userUpdatedStamp = timestamp
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " upLinkMoneyOut : ")
        }
    }

    // endregion

    //region Sync Stats

    fun saveExpenseDb(data: Expense): Expense? {
        try {
            // Records arriving through this path get syncStamp pushed above updatedStamp. For
            // example, updatedStamp 1000 and syncStamp 0 give syncStamp 1010, while a syncStamp
            // already above updatedStamp is kept.
            if ((data.syncStamp ?: 0) <= (data.updatedStamp ?: 0)) data.syncStamp =
                (data.updatedStamp ?: 0) + 10

            realm.writeBlocking {
                copyToRealm(data, updatePolicy = UpdatePolicy.ALL)
            }
            // A record saved without a UUID is still written, but the method returns null because
            // it cannot be looked up.
            data._localUUID?.let {
                return getExpenseByUUID(it)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " saveDb : ")
        }
        return null

    }

    fun updateExpenseDb(data: Expense): Expense? {
        try {
            val id = data._localUUID
            if (id != null) {
                realm.writeBlocking {
                    val expense = query<Expense>("_localUUID == $0", id).first().find()
                    expense?.apply {

                        // Every field, stamps included, is copied as received, with no syncStamp
                        // adjustment, unlike saveExpenseDb.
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
                        category = data.category
                        moneyOuts = data.moneyOuts
                        note = data.note
                        totalAmount = data.totalAmount
                        amountPaid = data.amountPaid
                    }
                }
                return getExpenseByUUID(id)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " updateDb : ")
        }
        return null
    }

    override fun updateSyncStamp(data: Expense): Expense? {
        try {
            val id = data._localUUID
            if (id != null) {
                realm.writeBlocking {
                    val expense = query<Expense>("_localUUID == $0", id).first().find()
                    expense?.apply {

                        // Only the server reference and syncStamp change, so content and the other
                        // stamps stay as stored.
                        _serverIdRef = data._serverIdRef
                        syncStamp = data.syncStamp
                    }
                }
                return getExpenseByUUID(id)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " updateSyncStamp : ")
        }
        return null
    }

    override fun updateUpdatedStamp(dataList: List<Expense>): Boolean? {
        try {
            realm.writeBlocking {
                // All items are handled in one transaction; items without a UUID or with no stored
                // match are skipped, and true is still returned.
                dataList.forEach {
                    val id = it._localUUID
                    if (id != null) {
                        query<Expense>("_localUUID == $0", id).first().find()?.apply {
                            updatedStamp = it.updatedStamp
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseDao :  ", " updateUpdatedStamp : ")
        }
        return null
    }

    override fun saveOrUpdateToDatabase(
        userId: String,
        forceCopy: Boolean,
        data: List<Expense>?
    ): DataToDatabaseResponse {
        var updatedStamp: Long = 0
        val profileStamps: MutableMap<String, Long> = mutableMapOf()

        val oldList = arrayListOf<Expense>()
        val updatedList = arrayListOf<Expense>()
        val newList = arrayListOf<Expense>()

        return realm.writeBlocking {
            data?.forEach { received ->
                if ((received.syncStamp ?: 0) <= (received.updatedStamp ?: 0)) received.syncStamp =
                    (received.updatedStamp ?: 0) + 10
                // forceCopy writes every record as is, with no stamp comparison, and adds nothing
                // to the old, new or updated lists.
                if (forceCopy) {
                    copyToRealm(received, updatePolicy = UpdatePolicy.ALL)
                } else {
                    val existing = query<Expense>("_localUUID == $0", received._localUUID.orEmpty())
                        .first().find()
                    if (existing != null) {

                        // The snapshot is taken before any overwrite, so oldList receives the
                        // stored version rather than the merged one.
                        val oldExpense = existing.copyFromRealm()

                        // A stored record is overwritten only when the received updatedStamp is
                        // strictly newer; an equal or older stamp leaves it untouched.
                        if ((received.updatedStamp ?: 0) > (existing.updatedStamp ?: 0)) {

                            existing._serverIdRef = received._serverIdRef

                            existing.createdStamp = received.createdStamp
                            existing.deletedStamp = received.deletedStamp
                            existing.syncStamp = received.syncStamp
                            existing.deviceSyncStartStamp = received.deviceSyncStartStamp
                            existing.updatedStamp = received.updatedStamp
                            existing.userUpdatedStamp = received.userUpdatedStamp

                            existing.userId = received.userId
                            existing.profileId = received.profileId

                            existing.createdBy = received.createdBy
                            existing.createdByName = received.createdByName
                            existing.lastModifiedBy = received.lastModifiedBy
                            existing.lastModifiedByName = received.lastModifiedByName

                            existing.billNo = received.billNo
                            existing.billDateStamp = received.billDateStamp
                            existing.party = received.party
                            existing.category = received.category
                            existing.moneyOuts = received.moneyOuts
                            existing.note = received.note
                            existing.totalAmount = received.totalAmount
                            existing.amountPaid = received.amountPaid
                        }

                        //stored copy is older than the received one: collect both versions
                        if ((oldExpense.updatedStamp ?: 0) < (received.updatedStamp ?: 0)) {
                            oldList.add(oldExpense)
                            updatedList.add(received)
                        }

                    } else {
                        copyToRealm(received, updatePolicy = UpdatePolicy.ALL)
                        newList.add(received)
                    }
                }

                //update profile wise stamp
                if (received.userId == userId) {
                    if ((received.updatedStamp ?: 0) > updatedStamp) updatedStamp =
                        received.updatedStamp ?: 0
                } else {
                    received.profileId?.let { profileId ->
                        val stampLocal = profileStamps[profileId]
                        if (stampLocal != null) {
                            if ((received.updatedStamp ?: 0) > stampLocal)
                                profileStamps[profileId] = received.updatedStamp ?: 0
                        } else {
                            profileStamps[profileId] = received.updatedStamp ?: 0
                        }
                    }
                }
            }

            // The response is built and returned from inside writeBlocking, so it is created only
            // if the loop finishes without an exception.
            val response = DataToDatabaseResponse(
                updatedStamp,
                profileStamps
            )
            response.oldRecords = oldList
            response.newRecords = newList
            response.updatedRecords = updatedList

            response
        }
    }

    fun getAllByTimeByProfileBatch(from: Long, to: Long, profileId: String, stampKey: StampKey, batch: Int?): MutableList<Expense>? =
        daoRead("ExpenseDao", "getAllByTimeByProfileBatch") { realm.liveByTime<Expense>(profileId, stampKey, from, to).copyFromRealm().batch(batch).toMutableList() }

    fun getTotalReportByTimeByProfile(from: Long, to: Long, profileId: String, stampKey: StampKey): MutableMap<String, String>? =
        daoRead("ExpenseDao", "getTotalReportByTimeByProfile") {
            val expenses = realm.liveByTime<Expense>(profileId, stampKey, from, to)
            // Example: three expenses of 100, 50.5 and null give a count of "3" and a summed total
            // of 150.5, formatted by doubleToDisplayString; a null amount adds 0.
            mutableMapOf(
                "Total Expense" to expenses.size.toString(),
                "Total Expense Amount" to expenses.sumOf { it.totalAmount ?: 0.0 }.doubleToDisplayString()
            )
        }

    /** Month-wise ledger points of every live expense with a party: its total lowers the party's credit. */
    fun getAllForMwCalc(): MutableMap<String, MutableList<MwLedgerData>>? = daoRead("ExpenseDao", "getAllForMwCalc") {
        val credit = mutableMapOf<String, MutableList<MwLedgerData>>()
        // Both 0 and null count as not deleted, so records written before deletedStamp was set are
        // included.
        realm.query<Expense>("deletedStamp == $0 OR deletedStamp == $1", 0, null).find().forEach {
            val stamp = it.billDateStamp ?: 0L
            // Expenses without a positive billDateStamp are skipped. The amount is negated, so a
            // 250 expense adds a point of -250 for its party.
            if (stamp > 0L) credit.addPoint(it.party?._localUUID, stamp, -(it.totalAmount ?: 0.0))
        }
        credit
    }

    /** The bill number of the profile's most recently created expense, "0" when there is none. */
    fun getLatestBillNo(profileId: String): String =
        daoRead("ExpenseDao", "getLatestBillNo") { realm.latestCreated<Expense>(profileId)?.billNo } ?: "0"

    fun getAllSyncedCount(): Int? = daoRead("ExpenseDao", "getAllSyncedCount") { realm.storedCount<Expense>() }

    fun getAllUnsynced(): MutableList<Expense>? = daoRead("ExpenseDao", "getAllUnsynced") { realm.unsynced<Expense>(20) }

    fun getAllUnsyncedCount(): Int? = daoRead("ExpenseDao", "getAllUnsyncedCount") { realm.unsyncedCount<Expense>() }
}
