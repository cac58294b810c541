/*
 * Keeps the local party store in step with the server and serves party reads, writes and summaries
 * for the active profile. Pulls run on the IO dispatcher in four stages: access profiles are
 * loaded, their last sync stamps are attached to a PullData request, the reply is deduplicated by
 * local UUID and saved through partyDao, and then the global and per-profile sync stamps and run
 * stamps are written to preferenceDao so the next pull resumes from them. Local writes stamp the
 * master user or active profile onto the party, call partyDao and enqueue a push. pushParties
 * later sends every unsynced party and records the server's sync stamps. Month-wise credit records
 * are created alongside new parties, and their ledger credits feed the profile totals report.
 */
package `in`.co.cynotix.data.repo

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken

import `in`.co.cynotix.data.dao.ExpenseDao
import `in`.co.cynotix.data.dao.MoneyInDao
import `in`.co.cynotix.data.dao.MoneyOutDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.dao.PurchaseDao
import `in`.co.cynotix.data.dao.PurchaseReturnDao
import `in`.co.cynotix.data.dao.SaleDao
import `in`.co.cynotix.data.dao.SaleReturnDao
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.PartyUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncPartiesSuccess
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.serialization.decompress

import io.realm.kotlin.notifications.ResultsChange

import java.util.Calendar
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Implements PartyUseCase over the injected DAOs. Active and master user and profile ids are read
 * from preferenceDao on each call rather than cached, so a profile switch applies to the next
 * call.
 */
class PartyRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    moneyInDao: MoneyInDao,
    saleDao: SaleDao,
    saleReturnDao: SaleReturnDao,
    moneyOutDao: MoneyOutDao,
    expenseDao: ExpenseDao,
    purchaseDao: PurchaseDao,
    val partyDao: PartyDao,
    purchaseReturnDao: PurchaseReturnDao,
    val monthWisePartyCreditDao: MonthWisePartyCreditDao
) : PartyUseCase {
    /**
     * Fetches one page of changed parties and returns how many distinct parties were saved. It
     * returns 0 for an empty page and null when the call fails, the body carries no records, the
     * coroutine is cancelled or any exception is thrown. The tag goes to the server and the logs.
     * initial marks a first full sync, which skips month-wise credit creation and records the
     * InitParty stamp.
     */
    suspend fun pullParties(tag: String, initial: Boolean): Int? {
        return withContext(Dispatchers.IO) {
            try {
                // Step 1: Get and update access profiles
                val accessProfiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

                // Saves a deduplicated page and advances the sync state, with batchSize deciding
                // the branch. When count equals batchSize the page is treated as full, so stamps
                // move only to saved values and only when they are positive. Otherwise the page is
                // the last one and every stamp is written, falling back to the current time where
                // the save produced none. An empty page returns 0 with no state change.
                fun applyPullResponse(parties: ArrayList<Party>, batchSize: Int): Int {
                    if (parties.isEmpty()) return 0

                    val count = parties.size
                    val masterUserId = preferenceDao.getMasterUserId()
                    // saveResult supplies the newly inserted records, the latest update stamp
                    // across the page and a map of stamps keyed by profile id, all used below.
                    val saveResult = partyDao.saveOrUpdateToDatabase(masterUserId, initial, parties)

                    // Create MonthWisePartyCredit records for newly inserted parties, except on initial sync
                    if (!initial) {
                        // Null UUIDs are turned into empty strings and then dropped with the blank
                        // ones, so only usable ids reach createMonthWiseParties.
                        val newPartyIds: List<String> = saveResult.newRecords
                            .filterIsInstance<Party>()
                            .mapNotNull { it._localUUID ?: "" }
                            .filter { it.isNotBlank() }
                        monthWisePartyCreditDao.createMonthWiseParties(ArrayList(newPartyIds))
                    }

                    // Captured once after the save and shared by the fallback sync stamps and both
                    // run stamps, so they all carry the same value.
                    val localStampMillis = System.currentTimeMillis()

                    // Save sync timestamps
                    if (count == batchSize) {
                        // A zero or negative stamp is skipped, so a full page never resets the
                        // stored stamp.
                        saveResult.latestUpdateStamp.takeIf { it > 0 }?.let {
                            preferenceDao.setLongForKey(PreferenceKey.SyncStampParty, it)
                        }
                        accessProfiles.forEach { profile ->
                            profile.profileId?.let { profileId ->
                                val stamp = saveResult.accessRecords[profileId] ?: 0L
                                if (stamp > 0) {
                                    preferenceDao.setSyncStampForCollection(
                                        profileId,
                                        CollectionType.Party,
                                        stamp
                                    )
                                }
                            }
                        }
                    } else {
                        // On the final page a missing stamp becomes the local time, so the next
                        // pull starts from now even when no record carried a stamp.
                        if (saveResult.latestUpdateStamp == 0L) {
                            saveResult.latestUpdateStamp = localStampMillis
                        }
                        preferenceDao.setLongForKey(PreferenceKey.SyncStampParty, saveResult.latestUpdateStamp)
                        accessProfiles.forEach { profile ->
                            profile.profileId?.let { profileId ->
                                val stamp = saveResult.accessRecords[profileId]?.takeIf { it != 0L }
                                    ?: localStampMillis
                                preferenceDao.setSyncStampForCollection(
                                    profileId,
                                    CollectionType.Party,
                                    stamp
                                )
                            }
                        }
                    }

                    // Update run and init states
                    preferenceDao.setLongForKey(PreferenceKey.RunStampParty, localStampMillis)
                    preferenceDao.setLongForKey(PreferenceKey.RunStampSync, localStampMillis)
                    // InitParty takes a fresh clock read, so it can be slightly later than the run
                    // stamps.
                    if (initial) preferenceDao.setLongForKey(PreferenceKey.InitParty, System.currentTimeMillis())

                    return count
                }

                // Sets each access profile's lastSyncStamp from the stored Party stamp for that
                // profile, then bundles the profiles with the global party stamp and the initial
                // sync time. A null or empty profile id is looked up under the empty string. The
                // profiles are changed in place, and the same list is reused by applyPullResponse.
                fun buildPullData(): PullData {
                    accessProfiles.forEach { accessProfile ->
                        val profileId = accessProfile.profileId?.takeIf { it.isNotEmpty() } ?: ""
                        accessProfile.lastSyncStamp =
                            preferenceDao.getSyncStampForCollection(profileId, CollectionType.Party)
                    }
                    return PullData(
                        preferenceDao.getLongForKey(PreferenceKey.SyncStampParty),
                        preferenceDao.getInitialSyncTime(),
                        accessProfiles
                    )
                }

                // Step 2: Prepare network request data
                val pullData = buildPullData()
                val ezoToken = preferenceDao.getEzoToken()
                val latitude = preferenceDao.getLatitude()
                val longitude = preferenceDao.getLongitude()
                val appMinVersion = "37.0"
                val requestStamp = System.currentTimeMillis()

                // Step 3: Make network call
                val result = networkDao.ezoAPI.fetchParties(
                    ezoToken, latitude, longitude,pullData, requestStamp, appMinVersion, tag
                )

                when (result) {
                    is RetrofitResponse.Success -> {
                        // A Success body that is not a SyncPartiesSuccess throws here and is
                        // caught below, making the method return null.
                        val records =
                            (result.body as SyncPartiesSuccess).records
                        Log.e("D|Party", "|$tag|${records?.size}")
                        if (records != null) {
                            val localStampMillis = System.currentTimeMillis()
                            // A reply with no server stamp counts as 0, which gives a difference
                            // as large as the local clock and sets the mismatch flag. Otherwise
                            // the flag is set when the clocks differ by more than 15 minutes, that
                            // is 900000 ms.
                            val serverStampMillis = result.body.st?.toMillis() ?: 0L
                            val diff = abs(serverStampMillis - localStampMillis)
                            preferenceDao.setTimeZoneMismatch(diff > 15 * 60 * 1000L)

                            // Keep only the first record per local UUID
                            val uniqueValues =
                                mutableSetOf<String?>()
                            // Set.add returns false for a UUID already seen, so later duplicates
                            // are dropped. All records with a null UUID share one null entry, so
                            // only the first of them survives.
                            val uniqueList =
                                records.filter { item -> uniqueValues.add(item._localUUID) }

                            // The page size is 500. When exactly 500 records come back, batchSize
                            // is set to the deduplicated size, so the full-page branch runs even
                            // if duplicates were removed: 500 records with 3 repeated UUIDs give
                            // 497 parties and a batchSize of 497. By contrast, 120 records give a
                            // count of 120 against 500 and take the final-page branch.
                            return@withContext applyPullResponse(
                                ArrayList(uniqueList),
                                if (records.size == 500) uniqueList.size else 500
                            )
                        }
                    }

                    is RetrofitResponse.Failure,
                    is RetrofitResponse.NetworkError,
                    is RetrofitResponse.UnknownError -> {
                        // Errors are logged and also sent to Crashlytics, then fall through to
                        // return null.
                        Log.e("D|Party", "|$tag|${result}")
                        FirebaseCrashlytics.getInstance().log("D|Party|$tag|${result}")
                    }
                }
                // Reached for error results and for a Success whose records are null.
                return@withContext null
            } catch (e: CancellationException) {
                // Cancellation yields null like other failures instead of being rethrown.
                null
            } catch (e: Exception) {
                Utils.logError(e, "PartyRepo :", " pullParties : ")
                null
            }
        }
    }

    suspend fun pullPartiesInZip(): Int? {
        return withContext(Dispatchers.IO) {
            val tag = "I"
            val initial: Boolean = true

            // Step 1: Get and update access profiles
            val accessProfiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

            // Same stamp logic as the nested function in pullParties, with initial fixed to true,
            // so InitParty is written whenever the list is non-empty.
            fun applyPullResponse(parties: ArrayList<Party>, batchSize: Int): Int {
                if (parties.isEmpty()) return 0

                val count = parties.size
                val masterUserId = preferenceDao.getMasterUserId()
                val saveResult = partyDao.saveOrUpdateToDatabase(masterUserId, initial, parties)

                // Create MonthWisePartyCredit records for newly inserted parties, except on initial sync
                if (!initial) {
                    val newPartyIds: List<String> = saveResult.newRecords
                        .filterIsInstance<Party>()
                        .mapNotNull { it._localUUID ?: "" }
                        .filter { it.isNotBlank() }
                    monthWisePartyCreditDao.createMonthWiseParties(ArrayList(newPartyIds))
                }

                val localStampMillis = System.currentTimeMillis()

                // Save sync timestamps
                if (count == batchSize) {
                    saveResult.latestUpdateStamp.takeIf { it > 0 }?.let {
                        preferenceDao.setLongForKey(PreferenceKey.SyncStampParty, it)
                    }
                    accessProfiles.forEach { profile ->
                        profile.profileId?.let { profileId ->
                            val stamp = saveResult.accessRecords[profileId] ?: 0L
                            if (stamp > 0) {
                                preferenceDao.setSyncStampForCollection(
                                    profileId,
                                    CollectionType.Party,
                                    stamp
                                )
                            }
                        }
                    }
                } else {
                    if (saveResult.latestUpdateStamp == 0L) {
                        saveResult.latestUpdateStamp = localStampMillis
                    }
                    preferenceDao.setLongForKey(PreferenceKey.SyncStampParty, saveResult.latestUpdateStamp)
                    accessProfiles.forEach { profile ->
                        profile.profileId?.let { profileId ->
                            val stamp = saveResult.accessRecords[profileId]?.takeIf { it != 0L }
                                ?: localStampMillis
                            preferenceDao.setSyncStampForCollection(
                                profileId,
                                CollectionType.Party,
                                stamp
                            )
                        }
                    }
                }

                // Update run and init states
                preferenceDao.setLongForKey(PreferenceKey.RunStampParty, localStampMillis)
                preferenceDao.setLongForKey(PreferenceKey.RunStampSync, localStampMillis)
                if (initial) preferenceDao.setLongForKey(PreferenceKey.InitParty, System.currentTimeMillis())

                return count
            }

            // Builds the request as in pullParties, writing lastSyncStamp onto the loaded profiles
            // before they are sent.
            fun buildPullData(): PullData {
                accessProfiles.forEach { accessProfile ->
                    val profileId = accessProfile.profileId?.takeIf { it.isNotEmpty() } ?: ""
                    accessProfile.lastSyncStamp =
                        preferenceDao.getSyncStampForCollection(profileId, CollectionType.Party)
                }
                return PullData(
                    preferenceDao.getLongForKey(PreferenceKey.SyncStampParty),
                    preferenceDao.getInitialSyncTime(),
                    accessProfiles
                )
            }

            // Step 2: Prepare network request data
            val pullData = buildPullData()
            val ezoToken = preferenceDao.getEzoToken()
            val requestStamp = System.currentTimeMillis()

            // Step 3: Make network call
            val result = networkDao.ezoAPI.fetchPartiesZip(
                ezoToken, pullData, requestStamp, "37.0", tag
            )

            // Only an HTTP success is handled. Any other status goes to the empty branch and the
            // method returns null.
            when (result.isSuccessful) {
                true -> {
                    try {
                        val bytes = result.body()?.bytes()
                        if (bytes != null) {
                            // The body is decompressed and decoded as UTF-8 text before Gson
                            // parses it into a nullable list of nullable parties.
                            val decodedInput = bytes.decompress().decodeToString()
                            val gson = RetrofitFactory.buildGson()
                            val sType = object : TypeToken<List<Party?>?>() {}.type
                            val records: List<Party?>? = gson.fromJson(decodedInput, sType)

                            Log.e("D|PartyZip", "|$tag|${records?.size}")
                            if (records != null) {
                                // Keep only the first record per local UUID
                                val uniqueValues =
                                    mutableSetOf<String?>()
                                // Null entries are removed before the UUID deduplication, so they
                                // count toward records.size but not toward the saved count.
                                val uniqueList = records.filterNotNull()
                                    .filter { item -> uniqueValues.add(item._localUUID) }
                                // The page size here is 10000. Exactly 10000 records take the
                                // full-page branch, and anything fewer is treated as the final
                                // page.
                                return@withContext applyPullResponse(
                                    ArrayList(uniqueList),
                                    if (records.size == 10000) uniqueList.size else 10000
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Decompression or parsing errors are logged and end in null.
                        Utils.logError(e, "PartyRepo", "pullPartiesInZip: ")
                    }
                }

                else -> {}
            }
            return@withContext null
        }
    }

    /**
     * Uploads every unsynced party in one request. It runs on the caller's dispatcher and returns
     * nothing; failures are logged and cancellation ends it silently. Parties are first restamped
     * and persisted, then each record the server returns is passed to updateSyncStamp.
     */
    suspend fun pushParties(tag: String) {
        try {
            val dataList = getAllUnsynced()
            if (dataList.isNullOrEmpty()) return

            // Every party gets a fresh updatedStamp, which is written back through
            // updateUpdatedStamp before the upload.
            dataList.forEach { it.updatedStamp = System.currentTimeMillis() }
            partyDao.updateUpdatedStamp(dataList)

            // Suspends for at least a second, so the deviceSyncStartStamp set next is later than
            // the updatedStamp values just saved.
            delay(1000)

            // deviceSyncStartStamp is set only on the objects being sent; no DAO call stores it
            // here.
            dataList.forEach {
                it.deviceSyncStartStamp = System.currentTimeMillis()
            }

            Log.e("U|Party", "|${dataList.size}")

            val ezoToken = preferenceDao.getEzoToken()
            val latitude = preferenceDao.getLatitude()
            val longitude = preferenceDao.getLongitude()
            val requestStamp = System.currentTimeMillis()
            val result =
                networkDao.ezoAPI.saveParties(
                    ezoToken,
                    latitude,
                    longitude,
                    PushData(dataList),
                    requestStamp,
                    "37.0",
                    tag
                )
            when (result) {
                is RetrofitResponse.Success -> {
                    val records =
                        (result.body as SyncPartiesSuccess).records
                    Log.e("U|Party", "|$tag|${records?.size ?: 0}")
                    if (records != null) {
                        // Each returned record is applied separately, and no call is made for
                        // parties missing from the reply.
                        records.forEach {
                            partyDao.updateSyncStamp(it)
                        }
                    }
                }

                is RetrofitResponse.Failure,
                is RetrofitResponse.NetworkError,
                is RetrofitResponse.UnknownError -> {
                    Log.e("U|Party", "|$tag|$result")
                    FirebaseCrashlytics.getInstance().log("U|Party|$tag|$result")
                }

                else -> {}
            }
        } catch (e: CancellationException) {
            // Cancellation ends the push silently
        } catch (e: Exception) {
            Utils.logError(e, "PartyRepo :", " pushParties : ")
        }
    }

    /**
     * A null or empty result makes pushParties return without a request.
     */
    fun getAllUnsynced(): List<Party>? {
        return partyDao.getAllUnsynced()
    }

    fun getAllUnsyncedCount(): Int? {
        return partyDao.getAllUnsyncedCount()
    }

    fun getAllSyncedCount(): Int? {
        return partyDao.getAllCount()
    }

    fun getAllPartyIds(): ArrayList<String>? {
        return partyDao.getAllPartyIds()
    }

    /**
     * Stamps the party with the active user and profile and with the master user as creator, then
     * inserts it. A month-wise credit record is created when the insert yields a non-blank UUID,
     * and a push is enqueued. The push is enqueued even when no UUID came back, and errors are
     * logged and swallowed, so callers get no signal.
     */
    fun save(party: Party) {
        val preferenceDao = preferenceDao

        try {
            party.userId = preferenceDao.getActiveUserId()
            party.profileId = preferenceDao.getActiveProfileId()
            party.createdBy = preferenceDao.getMasterUserId()
            party.createdByName = preferenceDao.getMasterUserName()
            val uuid: String? = partyDao.insertParty(party)?._localUUID
            if (!uuid.isNullOrEmpty() && uuid.isNotBlank()) {
                monthWisePartyCreditDao.save(uuid)
            }
            networkDao.enqueuePushParties()
        } catch (e: Exception) {
            Utils.logError(e, "PartyRepo :", " save : ")
        }
    }

    /**
     * Applies the same stamping as save to each party. Returns the input list, now carrying the
     * owner fields, when insertAllParties returns a non-null id list, and null otherwise. The id
     * list itself goes to createMonthWiseParties, and errors are logged under the save tag and
     * give null.
     */
    fun saveAll(list: ArrayList<Party>): ArrayList<Party>? {
        val preferenceDao = preferenceDao

        try {
            list.forEach {
                it.userId = preferenceDao.getActiveUserId()
                it.profileId = preferenceDao.getActiveProfileId()
                it.createdBy = preferenceDao.getMasterUserId()
                it.createdByName = preferenceDao.getMasterUserName()
            }
            val insertedParties: ArrayList<String>? = partyDao.insertAllParties(list)
            insertedParties?.let {
                monthWisePartyCreditDao.createMonthWiseParties(insertedParties)
            }
            networkDao.enqueuePushParties()
            return insertedParties?.let { list }
        } catch (e: Exception) {
            Utils.logError(e, "PartyRepo :", " save : ")
        }
        return null
    }

    /**
     * Records the master user as last modifier, saves through updateParty and enqueues a push.
     * Returns what updateParty returned, or null after a logged error.
     */
    fun update(party: Party): Party? {
        try {
            val preferenceDao = preferenceDao
            party.lastModifiedBy = preferenceDao.getMasterUserId()
            party.lastModifiedByName = preferenceDao.getMasterUserName()
            val updatedItem = partyDao.updateParty(party)
            networkDao.enqueuePushParties()
            return updatedItem
        } catch (e: Exception) {
            Utils.logError(e, "PartyRepo :", " update : ")
        }
        return null
    }

    /**
     * The party is looked up outside the try, so a lookup exception reaches the caller. Returns
     * null when no party has the UUID.
     */
    fun delete(uuid: String): Party? {
        val preferenceDao = preferenceDao

        val party = partyDao.getPartyByUuid(uuid)
        try {
            party?.let {
                it.lastModifiedBy = preferenceDao.getMasterUserId()
                it.lastModifiedByName = preferenceDao.getMasterUserName()
                // A cash-sale party is never deleted or pushed. It comes back as found, apart from
                // the modifier fields set on the object just above.
                val isCashSaleParty = (it.isCashSaleParty ?: false)
                if (!isCashSaleParty) {
                    // Returns whatever deleteParty returns, after the push is enqueued.
                    val deleteItem = partyDao.deleteParty(it)
                    networkDao.enqueuePushParties()
                    return deleteItem
                }
                return it
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyRepo :", " delete : ")
        }
        return null
    }

    fun getParty(uuid: String): Party? {
        return partyDao.getPartyByUuid(uuid)
    }

    fun getAllCountByProfile(): Int? {
        val activeProfileId = preferenceDao.getActiveProfileId()
        return partyDao.getAllCountByUserAndProfile(activeProfileId)
    }

    fun getByName(name: String): Party? {
        return partyDao.getByName(preferenceDao.getActiveProfileId(), name)
    }

    /**
     * Replaces the stored credit of the party with the given UUID and passes the master user as
     * modifier in an ExtraData. A push is then enqueued, and errors are logged and ignored.
     */
    fun replaceCredit(uuid: String, credit: Double) {
        val preferenceDao = preferenceDao

        try {
            val partyData = ExtraData()
            partyData.modifiedBy = preferenceDao.getMasterUserId()
            partyData.modifiedByName = preferenceDao.getMasterUserName()
            partyDao.replaceCredit(uuid, partyData, credit)
            networkDao.enqueuePushParties()
        } catch (e: Exception) {
            Utils.logError(e, "PartyRepo :", " replaceCredit : ")
        }
    }

    /**
     * Returns active-profile parties whose birthday falls today or within the next seven days,
     * comparing only the day of year. Parties with no date of birth are skipped. On an exception
     * the parties collected so far are returned, so the result is never null.
     */
    fun getPartiesWithBirthdayReminders(): ArrayList<Party> {
        val calendarInstance = Calendar.getInstance()
        calendarInstance.timeInMillis = System.currentTimeMillis()
        val currentYearDay: Int = calendarInstance.get(Calendar.DAY_OF_YEAR)
        val finalReminderList = ArrayList<Party>()

        return try {
            val profileId: String = preferenceDao.getActiveProfileId()
            val remindersList: List<Party>? =
                partyDao.getPartiesWithBirthdayReminders(profileId)

            if (remindersList != null) {
                for (reminder in remindersList) {
                    if (reminder.dateOfBirth != null) {
                        val dob = reminder.dateOfBirth ?: 0
                        val calDob = Calendar.getInstance()
                        calDob.timeInMillis = dob
                        val selectedYearDay: Int = calDob.get(Calendar.DAY_OF_YEAR)

                        // Keeps today and the next seven days, wrapping into the next year. For
                        // example, with today as day 100, day 105 gives 5 and is kept, and day 98
                        // wraps to late next year and is left out.
                        val daysInYear = calendarInstance.getActualMaximum(Calendar.DAY_OF_YEAR)
                        // Adding daysInYear before the modulo keeps the value non-negative when
                        // the birthday's day of year is earlier than today's. Near year end, with
                        // today as day 362 of 365, a birthday on day 3 gives (3 - 362 + 365) % 365
                        // = 6 and is kept.
                        if ((selectedYearDay - currentYearDay + daysInYear) % daysInYear in 0..7) {
                            finalReminderList.add(reminder)/* add in final list*/
                        }
                    }
                }
            }

            finalReminderList
        } catch (e: Exception) {
            Utils.logError(e, "PartyRepo :", " getPartiesWithBirthdayReminders : ")
            finalReminderList
        }
    }

    /** The active profile's parties of the category. */
    fun searchByPartyByCategoryAndByProfile(category: String): List<Party> = getAllByProfile()?.filter { it.category == category } ?: listOf()

    /**
     * Reads the active profile at each call and passes the DAO result through, null included.
     */
    fun getAllByProfile(): List<Party>? {
        return partyDao.getAllPartiesByProfileId(preferenceDao.getActiveProfileId())
    }

    /**
     * Builds a report of three entries in insertion order. They are the count of parties with a
     * non-zero ledger credit, the sum of negative credits as a positive payable amount, and the
     * sum of positive credits as the receivable amount. Ledger credits come from the month-wise
     * credit map, keyed by party UUID, and are written onto each party. Returns null on any
     * exception.
     */
    fun getTotalReportByProfile(): LinkedHashMap<String, String>? {
        //getting the parties data
        val map = LinkedHashMap<String, String>()

        try {
            val list = partyDao.getPartiesByProfileBatch(
                profileId = preferenceDao.getActiveProfileId(),
                batch = null
            )
            var totalParties = 0
            var payableAmount = 0.0
            var receivableAmount = 0.0
            if (list != null) {
                val partyLedgerMap: Map<String?, Double?> = HashMap(monthWisePartyCreditDao.getLedgerCreditHashMap())
                for (item in list.toMutableList()) {
                    // A party missing from the map gets null, which is counted as zero and
                    // skipped. For example, credits of -200, 0 and 350 plus one missing party give
                    // payable 200, receivable 350 and 2 parties.
                    item.ledgerCredit = partyLedgerMap[item._localUUID]
                    if ((item.ledgerCredit ?: 0.0) < 0.0) {
                        payableAmount += ((item.ledgerCredit ?: 0.0) * -1)
                    }
                    else if ((item.ledgerCredit ?: 0.0) > 0.0) {
                        receivableAmount += (item.ledgerCredit ?: 0.0)
                    }
                    else {
                        // Parties with a zero balance are not counted
                        continue
                    }
                    totalParties++
                }
            }
            map["Total Parties"] = totalParties.toString()
            map["Total Payable Amount"] = payableAmount.doubleToDisplayString()
            map["Total Receivable Amount"] = receivableAmount.doubleToDisplayString()
        } catch (e: Exception) {
            Utils.logError(e, "PartyRepo :", " getTotalReportByProfile : ")
            return null
        }
        return map
    }

    /**
     * The active profile id is read once when this is called and passed to the DAO for the
     * returned flow.
     */
    fun onChangeAllByProfile(): Flow<ResultsChange<Party>>? {
        return partyDao.onChangeAllByProfile(preferenceDao.getActiveProfileId())
    }
}
