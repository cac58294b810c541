/*
 * Keeps money-out records in the local Realm store in step with party credit, month-wise party
 * credit and any linked expense, purchase or sale-return record, and syncs them with the server.
 * Save, update and delete write through MoneyOutDao, move the record's total on its party and
 * month, link or unlink the other records, then enqueue pushes for five collections. Read methods
 * query Realm for the active profile, count a record as live when deletedStamp is null or 0, and
 * build lists, 50-record pages, totals or report maps; a failure is logged and gives null or an
 * empty list. The two pull methods send the stored sync stamps, and both pass the records they get
 * back to applySyncResponse, which saves them and advances those stamps for the next pull.
 * pushMoneyOuts sends up to 20 unsynced records and marks the ones the server returns as synced.
 */
package `in`.co.cynotix.data.repo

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
import `in`.co.cynotix.data.dao.PurchaseDao
import `in`.co.cynotix.data.dao.SaleReturnDao
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.MoneyOutUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.serialization.decompress
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Implements MoneyOutUseCase over the injected DAOs; its read methods query moneyOutDao.realm
 * directly instead of going through DAO helpers.
 */
class MoneyOutRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val partyDao: PartyDao,
    val expenseDao: ExpenseDao,
    val purchaseDao: PurchaseDao,
    val monthWisePartyCreditDao: MonthWisePartyCreditDao,
    val moneyOutDao: MoneyOutDao,
    val saleReturnDao: SaleReturnDao
) : MoneyOutUseCase {
    /**
     * Does nothing when no record has this uuid. The reversed amount comes from the record read
     * before the delete, while party, bill date and links come from the object that delete
     * returns.
     */
    fun deleteMoneyOut(uuid: String) {
        val moneyOut = moneyOutDao.getByUUID(uuid)
        if (moneyOut != null) {
            try {
                val userId = preferenceDao.getMasterUserId()
                val userName = preferenceDao.getMasterUserName()
                val extraData = ExtraData().apply {
                    modifiedBy = userId
                    modifiedByName = userName
                }

                // Set on the object handed to delete, so the removed record names who removed it.
                moneyOut.lastModifiedBy = userId
                moneyOut.lastModifiedByName = userName
                // Side effects run only when delete returns a record. Example: totalAmount 250
                // takes 250 off the party's credit and off the month of billDateStamp; a null
                // total moves 0.
                moneyOutDao.delete(moneyOut)?.let { deleteMO ->
                    deleteMO.party?._localUUID?.let { partyId ->
                        partyDao.updateCredit(partyId, extraData, -(moneyOut.totalAmount ?: 0.0))
                        monthWisePartyCreditDao.modifyCredit(
                            partyId,
                            deleteMO.billDateStamp ?: 0L,
                            -(moneyOut.totalAmount ?: 0.0)
                        )
                    }
                    // Each link is cleared on its own target record, passing this money-out's uuid
                    // so the target knows which payment to drop.
                    deleteMO.linkedExpenseUUID?.let { unLinkExpenseUUID ->
                        expenseDao.unLinkMoneyOut(unLinkExpenseUUID, extraData, uuid)
                    }
                    deleteMO.linkedPurchaseUUID?.let { unLinkPurchaseUUID ->
                        purchaseDao.unLinkMoneyOut(unLinkPurchaseUUID, extraData, uuid)
                    }
                    deleteMO.linkedSaleReturnUUID?.let { unLinkSaleReturnUUID ->
                        saleReturnDao.unLinkMoneyOut(unLinkSaleReturnUUID, extraData, uuid)
                    }
                    // All five pushes are queued whatever was touched, so linked records changed
                    // above reach the server too.
                    networkDao.enqueuePushParties()
                    networkDao.enqueuePushItems()
                    networkDao.enqueuePushMoneyOuts()
                    networkDao.enqueuePushExpenses()
                    networkDao.enqueuePushSaleReturns()
                }
            } catch (e: Exception) {
                // A failure part way through is only logged; steps already done stay done.
                Utils.logError(e, "MoneyOutRepo :", " delete : ")
            }
        }
    }

    /** The profile's live money-outs of the party linked to no purchase, expense or sale return, each at most [balance]; empty on failure. */
    fun getAllUnlinkedByPartyByProfile(partyId: String, balance: Double): MutableList<MoneyOut> {
        val profileId = preferenceDao.getActiveProfileId()
        try {
            // $1 is null and $4 is the empty string, so each link field counts as unlinked when
            // null or "". totalAmount <= $5 is inclusive: with balance 500, a 500 payment is kept
            // and a 500.01 payment is dropped. copyFromRealm gives unmanaged objects that callers
            // can hold and edit.
            return moneyOutDao.realm.query(MoneyOut::class, "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND party._localUUID == $3 AND (linkedPurchaseUUID == $1 OR linkedPurchaseUUID == $4) AND (linkedExpenseUUID == $1 OR linkedExpenseUUID == $4) AND (linkedSaleReturnUUID == $1 OR linkedSaleReturnUUID == $4) AND totalAmount <= $5", profileId, null, 0, partyId, "", balance)
                .find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutRepo :  ", " getAllUnlinkedByPartyByProfile : ")
        }
        // Reached only when the query threw.
        return ArrayList()
    }

    /**
     * stampKey.value is placed into the query as the field name, and both range ends are
     * inclusive. Gives null rather than an empty list when the query fails.
     */
    fun getAllByTimeByProfile(stampKey: StampKey, from: Long, until: Long): MutableList<MoneyOut>? {
        val profileId = preferenceDao.getActiveProfileId()
        var moneyOut: MutableList<MoneyOut>? = null
        try {
            moneyOut = moneyOutDao.realm.query(MoneyOut::class, "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND ${stampKey.value} >= $3 AND ${stampKey.value} <= $4", profileId, null, 0, from, until)
                .find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao :  ", " ${"getAllByTimeByProfile"} : ")
        }
        return moneyOut
    }

    /**
     * Works like the next method but limited to one party. Pages hold 50 records: batch 2 over 120
     * results gives indices 100 to 119, which is 20 records. batch 3 starts at 150, past the end,
     * so subList fails and the catch returns null. A null batch returns every match. These results
     * are still managed Realm objects, not copies.
     */
    fun getAllByTimeByPartyByProfileByBatch(
        from: Long,
        until: Long,
        stampKey: StampKey,
        batch: Int?,
        partyId: String
    ): List<MoneyOut>? {
        val profileId = preferenceDao.getActiveProfileId()
        var moneyOut: List<MoneyOut>? = null
        try {
            val moneyOutRequest =
                moneyOutDao.realm.query(MoneyOut::class,
                    "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND party._localUUID == $3 AND ${stampKey.value} >= $4 AND ${stampKey.value} <= $5",
                    profileId,
                    null,
                    0,
                    partyId,
                    from,
                    until).find()
            // The end index is clamped to the size. The start index is not clamped.
            moneyOut = if (batch != null) {
                moneyOutRequest.subList(batch * 50, min(batch * 50 + 50, moneyOutRequest.size))
            } else {
                moneyOutRequest
            }
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao :  ", " ${"getAllByTimeByPartyByProfileByBatch"} : ")
        }
        return moneyOut
    }

    /**
     * Same paging as the party version above, over the whole active profile for the chosen stamp
     * field.
     */
    fun getAllByTimeByProfileBatch(stampKey: StampKey, from: Long, until: Long, batch: Int?): List<MoneyOut>? {
        val profileId = preferenceDao.getActiveProfileId()
        var moneyOut: List<MoneyOut>? = null
        try {
            val moneyOutRequest =
                moneyOutDao.realm.query(MoneyOut::class, "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND ${stampKey.value} >= $3 AND ${stampKey.value} <= $4", profileId,
                    null,
                    0,
                    from,
                    until).find()
            moneyOut = if (batch != null) {
                moneyOutRequest.subList(batch * 50, min(batch * 50 + 50, moneyOutRequest.size))
            } else {
                moneyOutRequest
            }
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao :  ", " ${"getAllByTimeByProfile"} : ")
        }
        return moneyOut
    }

    /**
     * Covers live records of every profile, since there is no profileId filter, grouped by party
     * id as (billDateStamp, totalAmount) pairs, newest createdStamp first. A record is skipped
     * when it has no party, a null or 0 bill date, or a zero or null amount. Negative amounts are
     * kept.
     */
    fun getAllForMwCalc(): MutableMap<String, MutableList<MwLedgerData>>? {
        var cashTransfers: MutableMap<String, MutableList<MwLedgerData>>? = null
        try {
            val partyTransfers = mutableMapOf<String, MutableList<MwLedgerData>>()
            moneyOutDao.realm.query(
                MoneyOut::class,
                "(deletedStamp == $0 OR deletedStamp == $1)",
                null,
                0
            ).sort("createdStamp", Sort.DESCENDING).find().onEach { moneyOut ->
                val partyId = moneyOut.party?._localUUID.orEmpty()
                val stamp = moneyOut.billDateStamp ?: 0L
                val amount = moneyOut.totalAmount ?: 0.toDouble()
                if (partyId.isNotBlank() && stamp > 0L && amount != 0.toDouble()) {
                    // Appends to the party's existing list, or starts one with this first entry.
                    if (partyTransfers.containsKey(partyId)) {
                        partyTransfers[partyId]!!.add(MwLedgerData(stamp, amount))
                    } else {
                        partyTransfers[partyId] = mutableListOf(MwLedgerData(stamp, amount))
                    }
                }
            }
            // The map is published only after the whole loop finishes, so a failure returns null
            // and never a partial map.
            cashTransfers = partyTransfers
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao :  ", " ${"getAllForMwCalc"} : ")
        }
        return cashTransfers
    }

    /**
     * Counts every stored record, including deleted and unsynced ones, with no profile filter.
     */
    fun getAllSyncedCount(): Int? {
        var finalResult: Int? = null
        try {
            finalResult = moneyOutDao.realm.query(MoneyOut::class).find().size
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao :  ", "getAllSyncedCount : ")
        }
        return finalResult
    }

    /**
     * A record is unsynced when it changed after its last sync stamp or has never received a
     * server id. limit(20) caps each push at 20 records.
     */
    fun getAllUnsynced(): MutableList<MoneyOut>? {
        var results: MutableList<MoneyOut>? = null
        try {
            results = moneyOutDao.realm.query(
                MoneyOut::class, "updatedStamp > syncStamp || _serverIdRef == $0",
                null
            ).limit(20).find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao :  ", " ${"getAllUnsynced"} : ")
        }
        return results
    }

    /**
     * Uses the same condition as getAllUnsynced without the limit, so the count can be above the
     * 20 records one push sends.
     */
    fun getAllUnsyncedCount(): Int? {
        var finalResult: Int? = null
        try {
            finalResult = moneyOutDao.realm.query(
                MoneyOut::class, "updatedStamp > syncStamp || _serverIdRef == $0",
                null
            ).find().size
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao :  ", " getAllUnsyncedCount : ")
        }
        return finalResult
    }

    /**
     * Looks at the newest record by createdStamp in the active profile, deleted ones included. "0"
     * stands in when there are none or the newest has no billNo, and the result is whatever
     * Utils.generateNextNo returns for it.
     */
    fun getLatestBillNo(): String {
        val userId = preferenceDao.getActiveProfileId()
        var billNo = "0"
        try {
            moneyOutDao.realm.query(MoneyOut::class, "profileId == $0 ", userId).sort("createdStamp", Sort.DESCENDING).limit(1)
                .find().toMutableList().onEach {
                billNo = it.billNo ?: "0"
            }
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao :  ", " ${"getLatestBillNo"} : ")
        }
        return Utils.generateNextNo(billNo)
    }

    /**
     * Totals live records by payment mode. Any mode other than "cheque" or "bank", null included,
     * counts as cash. Example: cheque 100, bank 50 and null 30 give 100, 50 and 30, with a total
     * of 180.
     */
    fun getTotalAmountByTimeByProfile(
        stampKey: StampKey,
        from: Long,
        until: Long
    ): MutableMap<String, Double>? {
        val activeProfileId = preferenceDao.getActiveProfileId()
        return try {
            moneyOutDao.realm.query(
                MoneyOut::class, "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND ${stampKey.value} >= $3 AND ${stampKey.value} <= $4",
                activeProfileId,
                null,
                0,
                from,
                until
            ).find().let { moneyOutsList ->
                var chequeTotal = 0.0
                var bankTotal = 0.0
                var cashTotal = 0.0

                moneyOutsList.forEach { moneyOut ->
                    when (moneyOut.paymentMode) {
                        "cheque" -> chequeTotal += moneyOut.totalAmount ?: 0.0
                        "bank" -> bankTotal += moneyOut.totalAmount ?: 0.0
                        else -> cashTotal += moneyOut.totalAmount ?: 0.0
                    }
                }

                // The grand total is summed separately, so it always equals the three mode totals
                // added together.
                val totalAmount = moneyOutsList.fold(0.0) { acc, moneyOut ->
                    acc + (moneyOut.totalAmount ?: 0.0)
                }

                mutableMapOf(
                    "TotalMoneyOuts Amount" to totalAmount,
                    "MoneyOutsChequeTotal Amount" to chequeTotal,
                    "MoneyOutsBankTotal Amount" to bankTotal,
                    "MoneyOutsCashTotal Amount" to cashTotal
                )
            }

        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao",
                "getTotalAmountByTimeByProfile: Error occurred"
            )
            null
        }
    }

    /**
     * Report values are display strings: the amount goes through doubleToDisplayString and the
     * count through toString.
     */
    fun getTotalReportByTimeByPartyByProfile(
        from: Long,
        until: Long,
        stampKey: StampKey,
        partyId: String
    ): MutableMap<String, String>? {
        val profileId = preferenceDao.getActiveProfileId()
        var finalData: MutableMap<String, String>? = null
        try {
            finalData = mutableMapOf()
            var totalCount = 0
            var totalAmount = 0.00
            moneyOutDao.realm.query(MoneyOut::class, "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND party._localUUID == $3 AND ${stampKey.value} >= $4 AND ${stampKey.value} <= $5",
                profileId,
                null,
                0,
                partyId,
                from,
                until)
                .find().onEach {
                    // Counted inside the same pass that adds up the amounts.
                    totalCount++
                    totalAmount += it.totalAmount ?: 0.0
                }
            finalData["Total MoneyOut Amount"] = totalAmount.doubleToDisplayString()
            finalData["Total MoneyOut"] = totalCount.toString()
        } catch (e: Exception) {
            Log.e("TAG", "getTotalReportByTimeByPartyByProfile: $e")
            Utils.logError(e, "MoneyOutDao :", " ${"getTotalReportByTimeByPartyByProfile"} : ")
            // On failure the half-filled map is dropped and null is returned.
            finalData = null
        }

        return finalData
    }

    /**
     * Same report as the party version, but over the whole active profile. The count is the size
     * of the result set.
     */
    fun getTotalReportByTimeByProfile(
        stampKey: StampKey,
        from: Long,
        until: Long
    ): MutableMap<String, String>? {
        val activeProfileId = preferenceDao.getActiveProfileId()
        var reportData: MutableMap<String, String>? = null
        try {
            reportData = moneyOutDao.realm.query(MoneyOut::class, "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND ${stampKey.value} >= $3 AND ${stampKey.value} <= $4",
                activeProfileId,
                null,
                0,
                from,
                until)
                .find().let { moneyOutList ->
                    mutableMapOf<String, String>().also {
                        it["Total MoneyOut"] = moneyOutList.size.toString()
                        it["Total MoneyOut Amount"] = moneyOutList.fold(0.00) { acc, moneyOut ->
                            acc + (moneyOut.totalAmount ?: 0.0)
                        }.doubleToDisplayString()
                    }
                }

        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao",
                "getTotalReportByTimeByProfile: Error occurred"
            )
            null
        }
        // Still null when the query failed.
        return reportData
    }
    /**
     * With deletedOnly, only records whose deletedStamp is above 0 match; otherwise only live
     * ones. The Flow emits the sorted results again on each change. null means the query could not
     * be built.
     */
    fun onChangeAllByTimeByProfile(
        stampKey: StampKey,
        from: Long,
        until: Long,
        deletedOnly: Boolean
    ): Flow<ResultsChange<MoneyOut>>? {
        val profileId = preferenceDao.getActiveProfileId()
        var moneyOut: Flow<ResultsChange<MoneyOut>>? = null
        try {
            moneyOut = if (deletedOnly) {
                moneyOutDao.realm.query(MoneyOut::class, "profileId == $0 AND deletedStamp > $1 AND ${stampKey.value} >= $2 AND ${stampKey.value} <= $3",
                    profileId, 0, from, until)
                    .sort("createdStamp", Sort.DESCENDING)
                    .asFlow()
            } else {
                moneyOutDao.realm.query(MoneyOut::class, "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND ${stampKey.value} >= $3 AND ${stampKey.value} <= $4",
                    profileId, null, 0, from, until)
                    .sort("createdStamp", Sort.DESCENDING)
                    .asFlow()
            }
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutDao:", "onChangeAllByTimeByProfile:")
        }
        return moneyOut
    }

    /**
     * Returns how many records the server sent, not how many changed. It stays null on a failed
     * response, a missing records list, cancellation or an exception.
     */
    suspend fun pullMoneyOuts(
        source: String,
        fetchRecent: Boolean
    ): Int? {
        var finalResult: Int? = null
        withContext(Dispatchers.IO) {
            try {
                val profiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
                // Each profile carries its own stored stamp, so the server can answer every
                // profile from where that profile last stopped.
                profiles.indices.forEach { index ->
                    profiles[index].lastSyncStamp =
                        preferenceDao.getSyncStampForCollection(
                            profiles[index].profileId.orEmpty(),
                            CollectionType.MoneyOut
                        )
                }
                // Every get call in this block resolves on preferenceDao.
                with(preferenceDao) {
                    val response = networkDao.ezoAPI.fetchMoneyOuts(
                        getEzoToken(),
                        getLatitude(),
                        getLongitude(),
                        PullData(
                            getLongForKey(PreferenceKey.SyncStampMoneyOut),
                            getInitialSyncTime(), profiles
                        ),
                        System.currentTimeMillis(), "37.0", source
                    )
                    when (response) {
                        is RetrofitResponse.Success -> {
                            Log.e("D|MoneyOut", "|$source|${response.body.records?.size}")
                            response.body.records?.also { records ->
                                val currentTime = System.currentTimeMillis()
                                val serverTimeMillis = response.body.st?.toMillis() ?: 0L
                                val timeDiff = abs(serverTimeMillis - currentTime)
                                // The flag is set when server and device clocks differ by more
                                // than 900,000 ms (15 minutes). Example: server 10:00:00 and
                                // device 10:20:00 differ by 1,200,000 ms, so it is set. A missing
                                // st counts as 0, so the flag is set then too.
                                setTimeZoneMismatch(timeDiff > 15 * 60 * 1000L)
                                // 500 is the page size this call compares against to decide
                                // whether the response was a full page.
                                finalResult = applySyncResponse(profiles, fetchRecent, records, 500)
                            }
                        }

                        is RetrofitResponse.Failure -> {
                            // Failure cases are only logged to Logcat and Crashlytics; stamps stay
                            // put, so the next pull asks for the same range.
                            Log.e("D|MoneyOut", "|$source|${response}")
                            FirebaseCrashlytics.getInstance().log("D|MoneyOut|$source|${response}")
                        }

                        is RetrofitResponse.NetworkError -> {
                            Log.e("D|MoneyOut", "|$source|${response}")
                            FirebaseCrashlytics.getInstance().log("D|MoneyOut|$source|${response}")
                        }

                        is RetrofitResponse.UnknownError -> {
                            Log.e("D|MoneyOut", "|$source|${response}")
                            FirebaseCrashlytics.getInstance().log("D|MoneyOut|$source|${response}")
                        }
                    }
                }
            } catch (ignored: CancellationException) {
                // a cancelled pull yields no count
            } catch (e: Exception) {
                Utils.logError(e, "MoneyOutRepo :", " pullMoneyOuts : ")
            }
        }
        return finalResult
    }

    /**
     * Returns records.size. An empty list returns 0 and leaves every stamp and credit untouched.
     */
    private fun applySyncResponse(
        profiles: List<AccessProfileData>,
        fetchRecent: Boolean,
        records: List<MoneyOut>,
        batchSize: Int
    ): Int {
        var savedCount = 0
        if (records.isNotEmpty()) {
            savedCount = records.size
            val changes = moneyOutDao.saveOrUpdateToDatabase(
                preferenceDao.getMasterUserId(),
                fetchRecent,
                records
            )
            val runStamp = System.currentTimeMillis()
            // Credit replay runs only when fetchRecent is false, and only for month-wise credit,
            // not party credit. Old versions are taken back and new or updated live versions are
            // added. Example: the server changes 100 to 120 in the same month, giving -100 then
            // +120, a net +20. A record deleted on the server gives -100 and nothing added back.
            if (fetchRecent.not()) {
                changes.oldRecords.forEach {
                    if (it is MoneyOut) {
                        monthWisePartyCreditDao.modifyCredit(
                            it.party?._localUUID.orEmpty(),
                            it.billDateStamp ?: 0L,
                            -(it.totalAmount ?: 0.0)
                        )
                    }
                }
                changes.updatedRecords.forEach {
                    if (it is MoneyOut) {
                        if ((it.deletedStamp ?: 0L) < 1) {
                            monthWisePartyCreditDao.modifyCredit(
                                it.party?._localUUID.orEmpty(),
                                it.billDateStamp ?: 0L,
                                it.totalAmount ?: 0.0
                            )
                        }
                    }
                }
                changes.newRecords.forEach {
                    if (it is MoneyOut) {
                        if ((it.deletedStamp ?: 0L) < 1) {
                            monthWisePartyCreditDao.modifyCredit(
                                it.party?._localUUID.orEmpty(),
                                it.billDateStamp ?: 0L,
                                it.totalAmount ?: 0.0
                            )
                        }
                    }
                }
            }
            // A full page means more may remain. So stamps move only to values the save actually
            // reported, and a 0 leaves the old stamp, letting the next pull resume after the last
            // record seen.
            if (records.size == batchSize) {
                if (changes.latestUpdateStamp > 0L) {
                    preferenceDao.setLongForKey(
                        PreferenceKey.SyncStampMoneyOut,
                        changes.latestUpdateStamp
                    )
                }
                profiles.forEach { profile ->
                    profile.profileId?.let { profileId ->
                        val rt = changes.accessRecords[profileId] ?: 0L
                        if (rt > 0L) {
                            preferenceDao.setSyncStampForCollection(
                                profileId,
                                CollectionType.MoneyOut,
                                rt
                            )
                        }
                    }
                }
            } else {
                // A short page means this pull caught up. A stamp of 0 is replaced by the run
                // time, so the next pull does not ask again from the old point.
                if (changes.latestUpdateStamp == 0L) {
                    changes.latestUpdateStamp = runStamp
                }
                preferenceDao.setLongForKey(
                    PreferenceKey.SyncStampMoneyOut,
                    changes.latestUpdateStamp
                )
                profiles.forEach { profile ->
                    profile.profileId?.let { profileId ->
                        val rt = changes.accessRecords[profileId] ?: 0L
                        // Every profile gets a stamp here, falling back to the run time when the
                        // save reported none for it.
                        preferenceDao.setSyncStampForCollection(
                            profileId,
                            CollectionType.MoneyOut,
                            if (rt == 0L) runStamp else rt
                        )
                    }
                }
            }
            // Recorded after any non-empty response, full page or not.
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampMoneyOut, runStamp)
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, runStamp)
        }
        return savedCount
    }

    /**
     * Pulls one compressed JSON body, parses it with Gson into MoneyOut records and applies them.
     * fetchRecent is true, so no month-wise credit is replayed. The 10,000 page size decides
     * whether stamps advance as for a full or a short page.
     */
    suspend fun pullMoneyOutsInZip(): Int? {
        val source = "I"
        val fetchRecent = true
        var savedCount: Int? = null
        withContext(Dispatchers.IO) {
            val profiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
            profiles.indices.forEach { index ->
                profiles[index].lastSyncStamp =
                    preferenceDao.getSyncStampForCollection(
                        profiles[index].profileId.orEmpty(),
                        CollectionType.MoneyOut
                    )
            }
            val response = networkDao.ezoAPI.fetchMoneyOutsZip(
                preferenceDao.getEzoToken(),
                PullData(
                    preferenceDao.getLongForKey(PreferenceKey.SyncStampMoneyOut),
                    preferenceDao.getInitialSyncTime(), profiles
                ),
                System.currentTimeMillis(), "37.0", source
            )
            // A non-success HTTP status leaves the count null and the stamps unchanged.
            if (response.isSuccessful) {
                try {
                    response.body()?.bytes()?.let { bytes ->
                        val records = RetrofitFactory.buildGson().fromJson<List<MoneyOut>>(
                            bytes.decompress().decodeToString(),
                            object : TypeToken<List<MoneyOut>>() {}.type
                        )
                        Log.e("D|MoneyOutZip", "|$source|${records?.size}")
                        records?.also {
                            // Only reached when parsing gives a list; a null parse result leaves
                            // the count null.
                            savedCount = applySyncResponse(profiles, fetchRecent, records, 10000)
                        }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "MoneyOutRepo", "pushMoneyOutsInZip: ")
                }
            }
        }
        return savedCount
    }

    /**
     * Sends at most the 20 records getAllUnsynced returns. It returns early when there are none,
     * when the query failed, or when the response is not a success.
     */
    suspend fun pushMoneyOuts(source: String) {
        try {
            getAllUnsynced()?.also { toSave ->
                if (toSave.isNotEmpty().not()) {
                    return
                }
                toSave.forEach {
                    // The fresh updatedStamp is stored before sending, so each record stays
                    // unsynced until the server confirms it.
                    it.updatedStamp = System.currentTimeMillis()
                }
                moneyOutDao.updateUpdatedStamp(toSave)
                // After this one-second pause, each deviceSyncStartStamp is at least a second
                // later than the updatedStamp just stored.
                delay(1000)
                toSave.forEach {
                    it.deviceSyncStartStamp = System.currentTimeMillis()
                }
                Log.e("U|MoneyOut", "|${toSave.size}")
                val response = with(preferenceDao) {
                    networkDao.ezoAPI.saveMoneyOuts(
                        getEzoToken(),
                        getLatitude(),
                        getLongitude(),
                        PushData(toSave),
                        System.currentTimeMillis(), "37.0", source
                    )
                }
                when (response) {
                    is RetrofitResponse.Success -> {
                        Log.e("U|MoneyOut", "|$source|${response.body.records?.size ?: 0}")
                        // Only records the server returns are marked synced. The rest still meet
                        // the unsynced condition and go in a later push.
                        response.body.records?.forEach {
                            moneyOutDao.updateSyncStamp(it)
                        }
                    }

                    is RetrofitResponse.Failure -> {
                        Log.e("U|MoneyOut", "|$source|${response}")
                        FirebaseCrashlytics.getInstance().log("U|MoneyOut|$source|${response}")
                        return
                    }

                    is RetrofitResponse.NetworkError -> {
                        Log.e("U|MoneyOut", "|$source|${response}")
                        FirebaseCrashlytics.getInstance().log("U|MoneyOut|$source|${response}")
                        return
                    }

                    is RetrofitResponse.UnknownError -> {
                        Log.e("U|MoneyOut", "|$source|${response}")
                        FirebaseCrashlytics.getInstance().log("U|MoneyOut|$source|${response}")
                        return
                    }
                }
            } ?: return
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutRepo :", " pushMoneyOuts : ")
        }
    }

    /**
     * userId is the active user, profileId is the active profile, and the creator and modifier
     * fields are the master user. Nothing beyond the save runs when save returns null.
     */
    fun saveMoneyOut(data: MoneyOut) {
        try {
            val userId = preferenceDao.getMasterUserId()
            val userName = preferenceDao.getMasterUserName()
            val extraData = ExtraData().apply {
                modifiedBy = userId
                modifiedByName = userName
            }
            data.apply {
                this.userId = preferenceDao.getActiveUserId()
                profileId = preferenceDao.getActiveProfileId()
                createdBy = userId
                lastModifiedBy = userId
                createdByName = userName
                lastModifiedByName = userName
            }
            moneyOutDao.save(data)?.let { savedMoneyOut ->
                savedMoneyOut.party?._localUUID?.let { partyId ->
                    data.totalAmount?.let {
                        // Only a positive total moves credit. A zero, negative or null total saves
                        // the record without changing party or month credit.
                        if (it > 0) {
                            partyDao.updateCredit(partyId, extraData, it)
                            monthWisePartyCreditDao.modifyCredit(
                                partyId,
                                savedMoneyOut.billDateStamp ?: 0L,
                                it
                            )
                        }
                    }
                }

                // Each link is made on its own record from a local copy of the saved money-out.
                // Links are independent, so a record with both an expense and a purchase link is
                // attached to both.
                val linkedExpenseUUID = savedMoneyOut.linkedExpenseUUID
                linkedExpenseUUID?.let {
                    savedMoneyOut.toLocal()?.let {
                        expenseDao.linkMoneyOut(linkedExpenseUUID, it, extraData)
                    }
                }
                val linkedPurchaseUUID = savedMoneyOut.linkedPurchaseUUID
                linkedPurchaseUUID?.let {
                    savedMoneyOut.toLocal()?.let {
                        purchaseDao.linkMoneyOut(linkedPurchaseUUID, it, extraData)
                    }
                }
                val linkedSaleReturnUUID = savedMoneyOut.linkedSaleReturnUUID
                linkedSaleReturnUUID?.let {
                    savedMoneyOut.toLocal()?.let {
                        saleReturnDao.linkMoneyOut(linkedSaleReturnUUID, it, extraData)
                    }
                }
                // Same five pushes as delete and update, so credit and link changes reach the
                // server.
                networkDao.enqueuePushParties()
                networkDao.enqueuePushItems()
                networkDao.enqueuePushMoneyOuts()
                networkDao.enqueuePushExpenses()
                networkDao.enqueuePushSaleReturns()
            }
        } catch (e: Exception) {
            Utils.logError(e, "MoneyOutRepo :", " save : ")
        }
    }

    /**
     * Needs _localUUID and a stored record with it. The stored copy is read before update so the
     * old party, month and amount can be reversed. Returns the updated record, or null when the
     * uuid is missing, no stored record exists, update returns null, or an exception is logged.
     */
    fun updateMoneyOut(data: MoneyOut): MoneyOut? {
        data._localUUID?.let {
            try {
                val userId = preferenceDao.getMasterUserId()
                val userName = preferenceDao.getMasterUserName()
                val extraData = ExtraData().apply {
                    modifiedBy = userId
                    modifiedByName = userName
                }
                data.apply {
                    lastModifiedBy = userId
                    lastModifiedByName = userName
                }
                moneyOutDao.getByUUID(it)?.let { existingMoneyOut ->
                    moneyOutDao.update(data)?.let {
                        // The old total is taken back from the old party and month, then the new
                        // total is added to the new party and month. Example: old 100 and new 150
                        // on the same party and month give -100 then +150, a net 50.
                        existingMoneyOut.party?._localUUID?.let { oldPartyId ->
                            val oldAmount = existingMoneyOut.totalAmount ?: 0.0
                            partyDao.updateCredit(oldPartyId, extraData, -oldAmount)
                            monthWisePartyCreditDao.modifyCredit(
                                oldPartyId,
                                existingMoneyOut.billDateStamp ?: 0L,
                                -oldAmount
                            )
                        }
                        it.party?._localUUID?.let { partyId ->
                            (data.totalAmount ?: 0.0).also { amount ->
                                partyDao.updateCredit(partyId, extraData, amount)
                                monthWisePartyCreditDao.modifyCredit(
                                    partyId,
                                    it.billDateStamp ?: 0L,
                                    amount
                                )
                            }
                        }
                        // When the stored record had no purchase or expense link, a new purchase
                        // link is made, or failing that a new expense link, never both. When it
                        // had either link, both current links, if set, go through upLinkMoneyOut.
                        var isExistingLinked = false
                        val linkedPurchaseUUID = existingMoneyOut.linkedPurchaseUUID
                        if (linkedPurchaseUUID.isNullOrEmpty().not()) {
                            isExistingLinked = true
                        }
                        val linkedExpenseUUID = existingMoneyOut.linkedExpenseUUID
                        if (linkedExpenseUUID.isNullOrEmpty().not()) {
                            isExistingLinked = true
                        }
                        if (isExistingLinked.not()) {
                            val newLinkedPurchaseUUID = it.linkedPurchaseUUID
                            if (!newLinkedPurchaseUUID.isNullOrEmpty()) {
                                it.toLocal()?.let { localMoneyOut ->
                                    purchaseDao.linkMoneyOut(newLinkedPurchaseUUID, localMoneyOut, extraData)
                                }
                            } else {
                                val newLinkedExpenseUUID = it.linkedExpenseUUID
                                if (!newLinkedExpenseUUID.isNullOrEmpty()) {
                                    it.toLocal()?.let { localMoneyOut ->
                                        expenseDao.linkMoneyOut(newLinkedExpenseUUID, localMoneyOut, extraData)
                                    }
                                }
                            }
                        } else {
                            val linkedExpenseUUID = it.linkedExpenseUUID
                            if (linkedExpenseUUID != null) {
                                it.toLocal()?.let { localMoneyOut ->
                                    expenseDao.upLinkMoneyOut(linkedExpenseUUID, localMoneyOut, extraData)
                                }
                            }
                            val upLinkedPurchaseUUID = it.linkedPurchaseUUID
                            if (upLinkedPurchaseUUID != null) {
                                it.toLocal()?.let { localMoneyOut ->
                                    purchaseDao.upLinkMoneyOut(upLinkedPurchaseUUID, localMoneyOut, extraData)
                                }
                            }
                        }
                        // The sale-return link goes through upLinkMoneyOut whenever it is set,
                        // whether or not it existed before, and apart from the purchase and
                        // expense choice above.
                        val upLinkedSaleReturnUUID = it.linkedSaleReturnUUID
                        if (upLinkedSaleReturnUUID != null) {
                            it.toLocal()?.let { localMoneyOut ->
                                saleReturnDao.upLinkMoneyOut(upLinkedSaleReturnUUID, localMoneyOut, extraData)
                            }
                        }
                        networkDao.enqueuePushParties()
                        networkDao.enqueuePushItems()
                        networkDao.enqueuePushMoneyOuts()
                        networkDao.enqueuePushExpenses()
                        networkDao.enqueuePushSaleReturns()
                        // Returns the record update gave back, after credit, links and pushes are
                        // done.
                        return it
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "MoneyOutRepo :", " update : ")
            }
        }
        return null
    }
}
