/*
 * Keeps local expenses, the money-out payments linked to them and the party credit balances in
 * step, and syncs expenses with the server. Local edits go through ExpenseDao first. They then
 * save, update or delete the linked money outs through MoneyOutDao, apply each credit change to
 * PartyDao and MonthWisePartyCreditDao, and finally queue push jobs on NetworkDao. The plain pull
 * and the compressed pull both end in applySyncResponse, which saves records, reconciles
 * month-wise credit on incremental pulls and advances the global and per-profile sync stamps that
 * getProfilesForMasterUser reads back on the next pull. Pushes stamp unsynced expenses, send them
 * and mark each record the server returns as synced.
 */
package `in`.co.cynotix.data.repo

import io.realm.kotlin.ext.copyFromRealm
import `in`.co.cynotix.data.dao.batch
import `in`.co.cynotix.data.dao.observeByTime
import `in`.co.cynotix.data.dao.liveByTime
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.dao.ExpenseDao
import `in`.co.cynotix.data.dao.MoneyOutDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.ExpenseUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.serialization.decompress
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmUUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Local edits write every credit change twice: to the party's running credit and to the month
 * bucket keyed by the record's billDateStamp, which falls back to 0 when absent.
 */
class ExpenseRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    private val profileDao: ProfileDao,
    val partyDao: PartyDao,
    val moneyOutDao: MoneyOutDao,
    val monthWisePartyCreditDao: MonthWisePartyCreditDao,
    val expenseDao: ExpenseDao
) : ExpenseUseCase {

    /**
     * Soft-deletes the expense, deletes each linked money out and reverses its credit, gives the
     * expense's own amount back to its party, then queues pushes.
     */
    fun deleteExpense(uuid: String) {
        try {
            // An unknown UUID does nothing: no deletion, no credit change and no push.
            expenseDao.getExpenseByUUID(uuid)?.let { expense ->
                val userId = preferenceDao.getMasterUserId()
                val userName = preferenceDao.getMasterUserName()
                // The same modifier data goes with every party credit update made during this
                // delete.
                val extraData = ExtraData().apply {
                    this.modifiedBy = userId
                    this.modifiedByName = userName
                }
                // The modifier is set on the stored object before deleteExpense so that the
                // deletion carries it.
                expense.lastModifiedBy = userId
                expense.lastModifiedByName = userName
                // When deleteExpense returns null, no money out is touched and nothing is queued.
                // Inside the loop, return@let skips only the current money out when it has no
                // party.
                expenseDao.deleteExpense(expense)?.let { expenseI ->
                    expenseI.moneyOuts.forEach { listItem ->
                        listItem.toRemote()?.let { delete ->
                            moneyOutDao.delete(delete)?.let { moneyOut ->
                                val partyUUIDI =
                                    moneyOut.party?._localUUID ?: return@let
                                // A null amount becomes 0 and fails the > 0 check, so zero,
                                // negative and missing amounts leave credit unchanged.
                                val totalAmountI = moneyOut.totalAmount ?: 0.0
                                if (totalAmountI > 0) {
                                    partyDao.updateCredit(
                                        partyUUIDI,
                                        extraData,
                                        -totalAmountI
                                    )
                                    monthWisePartyCreditDao.modifyCredit(
                                        partyUUIDI,
                                        moneyOut.billDateStamp
                                            ?: 0,
                                        -totalAmountI
                                    )
                                }
                            }
                        }
                    }
                    // updateExpense applies the negated change in total, so an expense lowers its
                    // party's credit by its amount. Deleting a 500 expense therefore adds 500 back
                    // here.
                    expenseI.party?._localUUID?.let { partyUUID ->
                        partyDao.updateCredit(
                            partyUUID,
                            extraData,
                            expenseI.totalAmount ?: 0.0
                        )
                        monthWisePartyCreditDao.modifyCredit(
                            partyUUID,
                            expenseI.billDateStamp
                                ?: 0,
                            expenseI.totalAmount ?: 0.0
                        )
                    }
                    // Pushes are queued only after every local change has been written.
                    networkDao.enqueuePushExpenses()
                    networkDao.enqueuePushParties()
                    networkDao.enqueuePushMoneyOuts()
                    networkDao.enqueuePushProfiles()
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged. Steps that finished before it stay applied, because
            // nothing here rolls them back.
            Utils.logError(e, "ExpenseRepo :", " delete : ")
        }
    }

    /**
     * Returns null when no expense has that UUID.
     */
    fun getExpense(uuid: String) =
        expenseDao.getExpenseByUUID(uuid)

    /**
     * Returns the number of records applied, or 0 for an empty page. It returns null for missing
     * records, a failed response, any caught exception or cancellation; cancellation is returned
     * as null without logging.
     */
    suspend fun pullExpenses(profileId: String, fullSync: Boolean = false): Int? =
        withContext(Dispatchers.IO) {
            try {
                // Each profile carries its own last expense sync stamp into PullData, so the
                // server can answer per profile.
                val profileList = getProfilesForMasterUser()
                val token = preferenceDao.getEzoToken()
                val lat = preferenceDao.getLatitude()
                val lon = preferenceDao.getLongitude()
                // This global stamp is the point from which an incremental pull resumes.
                // applySyncResponse advances it.
                val syncStamp =
                    preferenceDao.getLongForKey(PreferenceKey.SyncStampExpense)
                val initTime =
                    preferenceDao.getInitialSyncTime()

                val resp = networkDao.ezoAPI.fetchExpenses(
                    token,
                    lat,
                    lon,
                    PullData(syncStamp, initTime, profileList),
                    System.currentTimeMillis(),
                    "37.0",
                    profileId
                )
                when (resp) {
                    is RetrofitResponse.Success -> {
                        val expenses = resp.body.records
                        Log.e("D|Expense", "|$profileId|${expenses?.size}")
                        // Null records return null and leave every stamp untouched, whereas an
                        // empty list reaches applySyncResponse and returns 0.
                        if (expenses == null) return@withContext null
                        val localTime = System.currentTimeMillis()
                        // With st at 1,000,000 ms and the local clock at 2,000,000 ms, the gap of
                        // 1,000,000 ms exceeds 900,000 ms and sets the flag. A missing st counts
                        // as 0, so the gap is the whole local clock and the flag is set.
                        val serverTime = resp.body.st?.toMillis() ?: 0L
                        // Flag a device clock that is more than 15 minutes off the server time
                        preferenceDao.setTimeZoneMismatch(abs(serverTime - localTime) > 15L * 60 * 1000)
                        // Pages hold 500 records. A page of exactly that size is treated as
                        // possibly incomplete when the stamps are saved.
                        return@withContext applySyncResponse(
                            profileList, fullSync, expenses, 500
                        )
                    }
                    is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                        // Failures are logged to logcat and Crashlytics, then fall through to the
                        // null return.
                        Log.e("D|Expense", "|$profileId|$resp")
                        FirebaseCrashlytics.getInstance()
                            .log("D|Expense|$profileId|$resp")
                    }
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "ExpenseRepo :", " pullExpenses : ")
            }
            return@withContext null
        }

    /**
     * Saves a pulled page, reconciles month-wise credit on incremental pulls, advances the sync
     * stamps and returns the page size.
     */
    private fun applySyncResponse(
        profileList: List<AccessProfileData>,
        fullSync: Boolean,
        expenses: List<Expense>,
        pullSize: Int
    ): Int {
        // An empty page returns before saving, so neither the sync stamps nor the run stamps move.
        if (expenses.isEmpty()) return 0
        // The save result lists the stored versions before the change (oldRecords), plus the
        // updated and new records, the latest update stamp and per-profile stamps in
        // accessRecords.
        val saveOperation = expenseDao.saveOrUpdateToDatabase(
            preferenceDao.getMasterUserId(),
            fullSync,
            expenses
        )
        // This single clock reading is the fallback sync stamp and the value stored in both run
        // stamps.
        val localTime = System.currentTimeMillis()
        // Incremental pulls first undo each stored version's effect, then apply the incoming one.
        // A 200 expense changed to 250 gives +200 then -250, a net -50. Full syncs skip this step
        // entirely. A record without a party is credited under the key "".
        if (!fullSync) {
            saveOperation.oldRecords.forEach { itemRecord ->
                if (itemRecord is Expense) with(itemRecord) {
                    monthWisePartyCreditDao.modifyCredit(
                        party?._localUUID ?: "",
                        billDateStamp ?: 0, (totalAmount ?: 0.0)
                    )
                }
            }
            saveOperation.updatedRecords.forEach { itemRecord ->
                if (itemRecord is Expense) with(itemRecord) {
                    // Records with a deletedStamp of 1 or more are not re-applied, so an incoming
                    // deletion only undoes the old amount.
                    if ((deletedStamp ?: 0L) < 1)
                        monthWisePartyCreditDao.modifyCredit(
                            party?._localUUID ?: "",
                            billDateStamp ?: 0, -(totalAmount ?: 0.0)
                        )
                }
            }
            saveOperation.newRecords.forEach { itemRecord ->
                if (itemRecord is Expense) with(itemRecord) {
                    if ((deletedStamp ?: 0L) < 1)
                        monthWisePartyCreditDao.modifyCredit(
                            party?._localUUID ?: "",
                            billDateStamp ?: 0, -(totalAmount ?: 0.0)
                        )
                }
            }
        }
        // A full page means more may remain. Stamps then move only to server-derived values above
        // 0, which keeps the next pull from skipping unseen records.
        if (expenses.size == pullSize) {
            if (saveOperation.latestUpdateStamp > 0) {
                preferenceDao.setLongForKey(
                    PreferenceKey.SyncStampExpense, saveOperation.latestUpdateStamp
                )
            }
            for (profile in profileList) {
                profile.profileId?.let {
                    val syncStamp = saveOperation.accessRecords[it] ?: 0L
                    if (syncStamp > 0) {
                        preferenceDao.setSyncStampForCollection(
                            it, CollectionType.Expense, syncStamp
                        )
                    }
                }
            }
        } else {
            // A short page means the pull has caught up. A missing stamp then falls back to
            // localTime, so the next pull starts from now.
            if (saveOperation.latestUpdateStamp == 0L) {
                saveOperation.latestUpdateStamp = localTime
            }
            preferenceDao.setLongForKey(
                PreferenceKey.SyncStampExpense, saveOperation.latestUpdateStamp
            )
            for (profile in profileList) {
                profile.profileId?.let {
                    val syncStamp = saveOperation.accessRecords[it] ?: 0L
                    // A profile absent from accessRecords still gets localTime, marking it as
                    // synced up to now.
                    val savingSyncStamp = if (syncStamp == 0L) localTime else syncStamp
                    preferenceDao.setSyncStampForCollection(
                        it, CollectionType.Expense, savingSyncStamp
                    )
                }
            }
        }
        // The run stamps are written on every non-empty page, full or short.
        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampExpense, localTime)
        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, localTime)

        return expenses.size
    }

    /**
     * A one-shot compressed pull of up to 10,000 expenses. The request sits outside the try, so
     * its exceptions reach the caller; only decoding and saving are caught.
     */
    suspend fun pullExpensesInZip(): Int? = withContext(Dispatchers.IO) {
        val profileList = getProfilesForMasterUser()
        val token = preferenceDao.getEzoToken()
        val syncStamp =
            preferenceDao.getLongForKey(PreferenceKey.SyncStampExpense)
        val initTime =
            preferenceDao.getInitialSyncTime()

        val resp = networkDao.ezoAPI.fetchExpensesZip(
            token,
            PullData(syncStamp, initTime, profileList),
            System.currentTimeMillis(),
            "37.0",
            "I"
        )
        if (resp.isSuccessful) {
            try {
                // The body bytes are decompressed and read as UTF-8. Gson then parses them through
                // a TypeToken, so the generic List<Expense> type survives erasure.
                resp.body()?.bytes()?.let { bytes ->
                    val res = bytes.decompress().decodeToString()
                    val expenses = RetrofitFactory.buildGson()
                        .fromJson<List<Expense>>(
                            res, object : TypeToken<List<Expense>>() {}.type
                        )
                    Log.e("D|ExpenseZip", "|I|${expenses?.size}")
                    if (expenses == null) return@withContext null
                    // fullSync is true, so month-wise credit is not reconciled. A short page saves
                    // stamps with the localTime fallback.
                    return@withContext applySyncResponse(
                        profileList, true, expenses, 10_000
                    )
                }
            } catch (e: Exception) {
                Utils.logError(e, "ExpenseRepo", "pullExpensesInZip: ")
            }
        }
        return@withContext null
    }

    /**
     * Sends every unsynced expense in one request and marks the records the server returns as
     * synced. Errors, including cancellation during the delay, are logged and not rethrown.
     */
    suspend fun pushExpenses(profileId: String) {
        try {
            // A null or empty list returns before any stamp is written or request sent.
            getUnsyncedExpenses()?.let { expenses ->
                if (expenses.isEmpty()) return
                expenses.forEach { expense ->
                    expense.updatedStamp = System.currentTimeMillis()
                }
                // updatedStamp is persisted before sending, so the stored copy matches what the
                // server receives.
                expenseDao.updateUpdatedStamp(expenses)

                // The pause makes deviceSyncStartStamp at least one second later than the
                // updatedStamp just saved.
                delay(1000)

                // deviceSyncStartStamp is set only on these in-memory objects and reaches the
                // server inside PushData.
                expenses.forEach { expense ->
                    expense.deviceSyncStartStamp = System.currentTimeMillis()
                }
                Log.e("U|Expense", "|${expenses.size}")

                val resp = networkDao.ezoAPI.saveExpenses(
                    preferenceDao.getEzoToken(),
                    preferenceDao.getLatitude(),
                    preferenceDao.getLongitude(),
                    PushData(expenses),
                    System.currentTimeMillis(),
                    "37.0",
                    profileId
                )
                when (resp) {
                    is RetrofitResponse.Success -> {
                        Log.e("U|Expense", "|$profileId|${resp.body.records?.size ?: 0}")
                        // Only the records echoed back are passed to updateSyncStamp. This method
                        // marks nothing else as synced.
                        resp.body.records?.let { records ->
                            for (record in records) {
                                expenseDao.updateSyncStamp(record)
                            }
                        }
                    }
                    is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                        Log.e("U|Expense", "|$profileId|$resp")
                        FirebaseCrashlytics.getInstance()
                            .log("U|Expense|$profileId|$resp")
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ExpenseRepo :", " pushExpenses : ")
        }
    }

    fun getUnsyncedCount(): Int? =
        expenseDao.getAllUnsyncedCount()

    fun getSyncedCount(): Int? =
        expenseDao.getAllSyncedCount()

    /**
     * Totals are limited to the active profile. stampKey chooses which timestamp the from/to
     * window filters on.
     */
    fun getTotalReport(stampKey: StampKey, from: Long, to: Long): MutableMap<String, String>? {
        val profileId = preferenceDao.getActiveProfileId()
        return expenseDao.getTotalReportByTimeByProfile(from, to, profileId, stampKey)
    }

    fun getUnsyncedExpenses(): MutableList<Expense>? {
        return expenseDao.getAllUnsynced()
    }

    /**
     * The active profile's latest bill number is handed to Utils.generateNextNo to form the next
     * one.
     */
    fun getLatestBillNo(): String {
        val profileId = preferenceDao.getActiveProfileId()
        val nextNo = expenseDao.getLatestBillNo(profileId)
        return Utils.generateNextNo(nextNo)
    }

    /**
     * Attaches each accessible profile's last expense sync stamp. A null profileId reads the stamp
     * stored under "".
     */
    private suspend fun getProfilesForMasterUser(): MutableList<AccessProfileData> {
        val profileList = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
        for (profile in profileList) {
            profile.lastSyncStamp = preferenceDao.getSyncStampForCollection(
                profile.profileId ?: "", CollectionType.Expense
            )
        }
        return profileList
    }

    fun getExpensesAllByBatch(
        stampKey: StampKey,
        from: Long,
        to: Long,
        index: Int?
    ): MutableList<Expense>? {
        // index is passed through unchanged to the batched profile query.
        val profileId = preferenceDao.getActiveProfileId()
        return expenseDao.getAllByTimeByProfileBatch(from, to, profileId, stampKey, index)
    }

    fun getMwLedgerData(): MutableMap<String, MutableList<MwLedgerData>>? {
        return expenseDao.getAllForMwCalc()
    }

    /**
     * Diffs the incoming money outs against the stored expense by _localUUID, applies adds,
     * updates and deletes with their credit changes, then applies the change in the expense total
     * to its party.
     */
    fun updateExpense(data: Expense) {
        try {
            // A null UUID or an expense not in the store makes the whole call a no-op.
            data._localUUID?.let { expenseUUID ->
                val userId = preferenceDao.getMasterUserId()
                val userName = preferenceDao.getMasterUserName()
                // New money outs are owned by the active user and profile, while createdBy and the
                // modifier fields record the master user.
                val activeUserId = preferenceDao.getActiveUserId()
                val profileId = preferenceDao.getActiveProfileId()
                val extraData = ExtraData().apply {
                    this.modifiedBy = userId
                    this.modifiedByName = userName
                }
                data.lastModifiedBy = userId
                data.lastModifiedByName = userName
                expenseDao.getExpenseByUUID(expenseUUID)?.let { existExpense ->
                    val moneyInHistoryToAdd = mutableListOf<MoneyOutLocal>()
                    val moneyInHistoryToUpdate = mutableListOf<MoneyOutLocal>()
                    val moneyInHistoryToDelete = mutableListOf<MoneyOutLocal>()

                    // Each incoming item is compared with every stored one (n×m). Any match marks
                    // it as an update, and no match marks it as an add.
                    for (newList in data.moneyOuts) {
                        var isExistingListItem = false
                        for (oldList in existExpense.moneyOuts) {
                            if (oldList._localUUID == newList._localUUID) {
                                isExistingListItem = true
                            }
                        }
                        if (isExistingListItem) {
                            newList.lastModifiedBy = userId
                            newList.lastModifiedByName = userName
                            moneyInHistoryToUpdate.add(newList)
                        } else {
                            // Unmatched items always get a fresh UUID, replacing whatever id the
                            // caller sent. They are linked to this expense and its party.
                            newList._localUUID = RealmUUID.random().toString()
                            newList.userId = activeUserId
                            newList.profileId = profileId
                            newList.createdBy = userId
                            newList.createdByName = userName
                            newList.linkedExpenseUUID = data._localUUID
                            newList.party = data.party
                            moneyInHistoryToAdd.add(newList)
                        }
                    }
                    // Stored money outs with no incoming match are queued for deletion and tagged
                    // with the modifier first.
                    for (oldList in existExpense.moneyOuts) {
                        var isToDelete = true
                        for (newList in data.moneyOuts) {
                            if (oldList._localUUID == newList._localUUID) {
                                isToDelete = false
                            }
                        }
                        if (isToDelete) {
                            oldList.lastModifiedBy = userId
                            oldList.lastModifiedByName = userName
                            moneyInHistoryToDelete.add(oldList)
                        }
                    }

                    // The list is rebuilt with added items first and updated items after. Deleted
                    // items are left out.
                    data.moneyOuts = moneyInHistoryToAdd.toRealmList()
                    data.moneyOuts.addAll(moneyInHistoryToUpdate)

                    // When updateExpense returns null, no money out is written and no credit
                    // changes.
                    expenseDao.updateExpense(data)?.let { newExpense ->
                        for (addedItem in moneyInHistoryToAdd) {
                            val mioAdd = addedItem.toRemote() ?: continue
                            // Any null along the chain skips only this item's credit change. Only
                            // positive amounts add to credit.
                            val moneyOutAdd = moneyOutDao.save(mioAdd) ?: continue
                            val partyUUIDAdd = moneyOutAdd.party?._localUUID
                                ?: continue
                            val amt = moneyOutAdd.totalAmount ?: 0.0
                            if (amt > 0) {
                                partyDao.updateCredit(partyUUIDAdd, extraData, +amt)
                                monthWisePartyCreditDao.modifyCredit(
                                    partyUUIDAdd,
                                    moneyOutAdd.billDateStamp ?: 0, +amt
                                )
                            }
                        }
                        for (updatedItem in moneyInHistoryToUpdate) {
                            val mioUpdate = updatedItem.toRemote() ?: continue
                            // The stored copy is read before the update so that its totalAmount
                            // can serve as the old amount. An item missing from the store is
                            // skipped, update included.
                            val moneyOutUpdate =
                                mioUpdate._localUUID?.let { moneyOutDao.getByUUID(it) }
                                    ?: continue
                            moneyOutDao.update(mioUpdate)?.let { moneyOut ->
                                val partyUUIDUpdate =
                                    moneyOut.party?._localUUID
                                        ?: return@let
                                // The change is new minus old, with no > 0 check: 300 raised to
                                // 450 adds 150, and 450 cut to 300 subtracts 150.
                                val lastCred =
                                    (moneyOut.totalAmount ?: 0.0).minus(
                                        moneyOutUpdate.totalAmount
                                            ?: 0.0
                                    )
                                partyDao.updateCredit(partyUUIDUpdate, extraData, lastCred)
                                monthWisePartyCreditDao.modifyCredit(
                                    partyUUIDUpdate,
                                    moneyOut.billDateStamp
                                        ?: 0, lastCred
                                )
                            }
                        }
                        // Deleted money outs take their positive amount back off the party's
                        // credit and the month bucket.
                        for (deleteItem in moneyInHistoryToDelete) {
                            val mioDelete = deleteItem.toRemote() ?: continue
                            val moneyOutDelete =
                                moneyOutDao.delete(mioDelete) ?: continue
                            val partyUUIDDelete =
                                moneyOutDelete.party?._localUUID ?: continue
                            val amount = moneyOutDelete.totalAmount ?: 0.0
                            if (amount > 0) {
                                partyDao.updateCredit(partyUUIDDelete, extraData, -amount)
                                monthWisePartyCreditDao.modifyCredit(
                                    partyUUIDDelete,
                                    moneyOutDelete.billDateStamp ?: 0, -amount
                                )
                            }
                        }
                        // The sign is flipped: a total moving from 1000 to 1200 gives -200. The
                        // change goes to the party of the updated expense.
                        newExpense.party?._localUUID?.let { partyUUID ->
                            val lastCred =
                                (newExpense.totalAmount ?: 0.0)
                                    .minus(existExpense.totalAmount ?: 0.0)
                                    .times(-1)
                            partyDao.updateCredit(partyUUID, extraData, lastCred)
                            monthWisePartyCreditDao.modifyCredit(
                                partyUUID,
                                newExpense.billDateStamp
                                    ?: 0, lastCred
                            )
                        }
                        // Push jobs are queued only after every credit change for this update has
                        // been written.
                        networkDao.enqueuePushExpenses()
                        networkDao.enqueuePushParties()
                        networkDao.enqueuePushMoneyOuts()
                        networkDao.enqueuePushProfiles()
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are only logged. Any write that finished before the exception stays
            // applied.
            Utils.logError(e, "ExpenseRepo :", " update : ")
        }
    }

    /** The active profile's live expenses with the party in the window, in batches of 50. */
    fun getAllByTimeByPartyByProfileByBatch(from: Long, until: Long, stampKey: StampKey, batch: Int?, partyId: String): List<Expense> =
        expenseDao.realm.liveByTime<Expense>(preferenceDao.getActiveProfileId(), stampKey, from, until, " AND party._localUUID == $5", partyId)
            .copyFromRealm().batch(batch)

    /**
     * Observes the active profile's expenses in the window. deletedOnly is passed straight to
     * observeByTime.
     */
    fun onChangeAllByTimeByProfile(stampKey: StampKey, from: Long, to: Long, deletedOnly: Boolean) =
        expenseDao.realm.observeByTime<Expense>(preferenceDao.getActiveProfileId(), stampKey, from, to, deletedOnly)
}
