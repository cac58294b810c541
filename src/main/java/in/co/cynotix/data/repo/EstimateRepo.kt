/*
 * Keeps locally stored Estimate records in step with a server, and creates, edits and deletes them
 * along with their secondary party. Pulls arrive either as paged JSON (pullEstimates) or as one
 * compressed JSON list (pullEstimatesInZip), and both hand the records to applyPulledEstimates.
 * That method saves them and advances a global sync stamp and a per-profile sync stamp in
 * preferences. Pushes send up to 20 dirty rows and mark as synced only the rows the server echoes
 * back. Save and update fill in audit fields, insert or update the party first, then store the
 * estimate and enqueue a push.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.data.dao.observeByTime
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.dao.EstimateDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.EstimateUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils.Companion.generateNextNo
import `in`.co.cynotix.util.Utils.Companion.isPhoneValid
import `in`.co.cynotix.util.Utils.Companion.logError
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import java.lang.System.currentTimeMillis
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EstimateRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val partyDao: PartyDao,
    val monthWisePartyCreditDao: MonthWisePartyCreditDao,
    val estimateDao: EstimateDao,
) : EstimateUseCase {

    /**
     * Picks rows edited since their last sync, or with no server id yet ($0 is bound to null). It
     * caps the batch at 20 and detaches the rows with copyFromRealm, so callers can change them
     * outside a write transaction. A query failure is logged and returns null.
     */
    fun getAllUnsynced(): MutableList<Estimate>? {
        return try {
            estimateDao.realm.query<Estimate>(
                "updatedStamp > syncStamp || _serverIdRef == $0",
                null,
            ).limit(20).find().copyFromRealm().toMutableList()
        } catch (exception: Exception) {
            logError(exception, "EstimateDao :  ", " getAllUnsynced : ")
            null
        }
    }

    fun getAllSyncedCount(): Int? {
        return try {
            // TRUEPREDICATE matches every Estimate, so this is the total number of stored rows,
            // whatever their sync state.
            estimateDao.realm.query<Estimate>("TRUEPREDICATE").find().size
        } catch (exception: Exception) {
            logError(exception, "EstimateDao :  ", "getAllSyncedCount : ")
            null
        }
    }

    fun getAllUnsyncedCount(): Int? {
        return try {
            // Uses the same predicate as getAllUnsynced but has no limit, so it reports the whole
            // backlog rather than one push batch.
            estimateDao.realm.query<Estimate>(
                "updatedStamp > syncStamp || _serverIdRef == $0",
                null,
            ).find().size
        } catch (exception: Exception) {
            logError(exception, "EstimateDao :  ", " getAllUnsyncedCount : ")
            null
        }
    }

    /**
     * Returns the number of records applied, 0 for an empty page, or null when records are
     * missing, the response fails or an exception is thrown. Coroutine cancellation also yields
     * null and is not logged.
     */
    suspend fun pullEstimates(source: String, fullSync: Boolean = false): Int? =
        withContext(Dispatchers.IO) {
            try {
                val profiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

                // Before the request, each profile's lastSyncStamp is reloaded from the Estimate
                // stamp stored for that profile. This lets the request carry one stamp per profile
                // alongside the global stamp.
                repeat(profiles.size) { i ->
                    val profileId = profiles[i].profileId.orEmpty()
                    profiles[i].lastSyncStamp =
                        preferenceDao.getSyncStampForCollection(
                            profileId,
                            CollectionType.Estimate,
                        )
                }

                val token = preferenceDao.getEzoToken()
                val latitude = preferenceDao.getLatitude()
                val longitude = preferenceDao.getLongitude()
                val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampEstimate)
                val initialSyncTime = preferenceDao.getInitialSyncTime()
                val reqData = PullData(syncStamp, initialSyncTime, profiles)

                when (
                    val response =
                        networkDao.ezoAPI.fetchEstimates(
                            token,
                            latitude,
                            longitude,
                            reqData,
                            currentTimeMillis(),
                            "37.0",
                            source,
                        )
                ) {
                    is RetrofitResponse.Success -> {
                        val estimates = response.body.records
                        val count = estimates?.size
                        Log.e("D|Estimate", "|" + source + "|" + count)

                        // A null records list is kept apart from an empty one. Null returns null,
                        // while an empty list goes on to applyPulledEstimates and returns 0.
                        if (estimates == null) {
                            null
                        } else {
                            // Compares the server's sync time with the device clock and flags a
                            // mismatch above 900,000 ms. For example, server 10:20 against device
                            // 10:00 gives a difference of 1,200,000, so the flag is true. When st
                            // is absent, serverTime is 0, the difference equals the device time,
                            // and the flag is set to true.
                            val systemTimeMs = currentTimeMillis()
                            val serverSyncTimeStamp = response.body.st
                            val serverTime = (serverSyncTimeStamp?.toMillis() ?: 0L)
                            val diff = abs(serverTime - systemTimeMs)
                            val fifteenMinutes = 15 * 60 * 1000 // 15 minutes in milliseconds
                            preferenceDao.setTimeZoneMismatch(diff > fifteenMinutes)
                            // A batch size of 500 means a page of exactly 500 is treated as
                            // possibly followed by more pages.
                            applyPulledEstimates(profiles, fullSync, estimates.toMutableList(), 500)
                        }
                    }



                    is RetrofitResponse.Failure,
                    is RetrofitResponse.NetworkError,
                    -> {
                        Log.e("D|Estimate", "|" + source + "|" + response)
                        FirebaseCrashlytics.getInstance().log("D|Estimate" + "|" + source + "|" + response)
                        null
                    }

                    is RetrofitResponse.UnknownError -> {
                        Log.e("D|Estimate", "|" + source + "|" + response)
                        FirebaseCrashlytics.getInstance().log("D|Estimate" + "|" + source + "|" + response)
                        null
                    }
                }

            } catch (e: CancellationException) {
                // Cancellation is not logged
                null
            } catch (e: Exception) {
                logError(e, "EstimateRepo :", " pullEstimates : ")
                null
            }
        }

    /**
     * Always runs as a full sync with source "I" and sends no location. The request itself sits
     * outside any try, so exceptions from fetchEstimatesZip reach the caller. Only decoding and
     * applying are guarded.
     */
    suspend fun pullEstimatesInZip(): Int? = withContext(Dispatchers.IO) {
        val fullSync = true
        val source = "I"

        val profiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

        repeat(profiles.size) { i ->
            val profileId = profiles[i].profileId.orEmpty()
            profiles[i].lastSyncStamp =
                preferenceDao.getSyncStampForCollection(
                    profileId,
                    CollectionType.Estimate,
                )
        }

        val token = preferenceDao.getEzoToken()
        val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampEstimate)
        val initialSyncTime = preferenceDao.getInitialSyncTime()
        val reqData = PullData(syncStamp, initialSyncTime, profiles)

        val response =
            networkDao.ezoAPI.fetchEstimatesZip(
                token,
                reqData,
                currentTimeMillis(),
                "37.0",
                source,
            )

        if (response.isSuccessful) {
            try {
                val body = response.body()
                val bytes = body?.bytes()
                if (bytes != null) {
                    // The body is decompressed, decoded as UTF-8 text, and parsed by Gson into a
                    // list of Estimate through a TypeToken, because the generic list type is
                    // erased at runtime.
                    val json = bytes.decompress().decodeToString()
                    val type = object : TypeToken<List<Estimate>>() {}.type
                    val estimates: MutableList<Estimate>? = RetrofitFactory.buildGson().fromJson(json, type)

                    Log.e("D|EstimateZip", "|" + source + "|" + estimates?.size)

                    if (estimates == null) return@withContext null

                    // A batch size of 10000 means a payload of exactly 10000 records leaves the
                    // stamps advanced only to the stored record stamps.
                    return@withContext applyPulledEstimates(profiles, fullSync, estimates, 10000)
                }
            } catch (e: Exception) {
                logError(e, "EstimateRepo", "pullEstimatesInZip: ")
            }
        }

        // Reached when the HTTP status is not successful, the body or its bytes are null, or
        // decoding or applying throws.
        null
    }

    suspend fun pushEstimates(source: String) {
        try {
            // Null, from a failed query, and an empty list both end the push without any network
            // call.
            val estimates = getAllUnsynced()
            if (estimates.isNullOrEmpty()) return

            // Each row gets a fresh updatedStamp, and the batch is written back through
            // updateUpdatedStamp before anything is sent.
            for (estimate in estimates) {
                estimate.updatedStamp = currentTimeMillis()
            }

            estimateDao.updateUpdatedStamp(estimates)

            // The one-second pause means every deviceSyncStartStamp set next is at least 1000 ms
            // later than the updatedStamp just stored.
            delay(1_000);

            // Set only on the detached copies and not written to the database here. The value
            // travels in the request payload.
            for (estimate in estimates) {
                estimate.deviceSyncStartStamp = currentTimeMillis()
            }

            Log.e("U|Estimate", "|" + estimates.size)

            val token = preferenceDao.getEzoToken()
            val latitude = preferenceDao.getLatitude()
            val longitude = preferenceDao.getLongitude()
            val reqData = PushData(estimates)

            when (
                val response =
                    networkDao.ezoAPI.saveEstimates(
                        token,
                        latitude,
                        longitude,
                        reqData,
                        currentTimeMillis(),
                        "37.0",
                        source,
                    )
            ) {
                is RetrofitResponse.Success -> {
                    Log.e("U|Estimate", "|" + source + "|" + (response.body.records?.size ?: 0))
                    // Only records returned by the server get updateSyncStamp. Rows the server
                    // leaves out still match the unsynced query and are sent again on the next
                    // push.
                    val estimatesToUpdate = response.body.records
                    estimatesToUpdate?.forEach { estimate ->
                        estimateDao.updateSyncStamp(estimate)
                    }
                }

                is RetrofitResponse.Failure -> {
                    // Failed, network and unknown responses are only logged, so every row in the
                    // batch stays unsynced for a later retry.
                    Log.e("U|Estimate", "|" + source + "|" + response)
                    FirebaseCrashlytics.getInstance().log("U|Estimate" + "|" + source + "|" + response)
                }

                is RetrofitResponse.NetworkError -> {
                    Log.e("U|Estimate", "|" + source + "|" + response)
                    FirebaseCrashlytics.getInstance().log("U|Estimate" + "|" + source + "|" + response)
                }

                is RetrofitResponse.UnknownError -> {
                    Log.e("U|Estimate", "|" + source + "|" + response)
                    FirebaseCrashlytics.getInstance().log("U|Estimate" + "|" + source + "|" + response)
                }
            }

        } catch (exception: Exception) {
            logError(exception, "EstimateRepo :", " pushEstimates : ")
        }
    }

    /**
     * An unknown uuid does nothing. Otherwise the master user is recorded as last modifier before
     * estimateDao.delete runs, and a push is enqueued.
     */
    fun deleteEstimate(uuid: String) {
        try {
            val estimate = estimateDao.getByUUID(uuid)
            if (estimate != null) {
                estimate.lastModifiedBy = preferenceDao.getMasterUserId()
                estimate.lastModifiedByName = preferenceDao.getMasterUserName()
                estimateDao.delete(estimate)
                networkDao.enqueuePushEstimates()
            }
        } catch (e: Exception) {
            logError(e, "EstimateRepo :", " delete : ")
        }
    }

    /**
     * Ownership comes from the active user and active profile, while the creator and modifier
     * fields come from the master user. The secondary party is stored first, so the estimate is
     * saved with the stored party.
     */
    fun saveEstimate(item: Estimate) {
        try {
            val userId = preferenceDao.getMasterUserId()
            val userName = preferenceDao.getMasterUserName()
            val activeUserId = preferenceDao.getActiveUserId()
            val profileId = preferenceDao.getActiveProfileId()
            item.userId = activeUserId
            item.profileId = profileId

            item.createdBy = userId
            item.lastModifiedBy = userId
            item.createdByName = userName
            item.lastModifiedByName = userName

            val partySecondary = item.partySecondary

            // Party handling runs only for a non-empty phone that passes isPhoneValid. Otherwise
            // partySecondary is saved exactly as given.
            if (item.partySecondary?.phone.isNullOrEmpty().not() && partySecondary?.phone?.let { isPhoneValid(it) } == true) {
                if (partySecondary.name.isNullOrEmpty()) {
                    // A party with no name takes its phone number as its name.
                    partySecondary.name = partySecondary.phone
                }

                // A missing local UUID means the party is not stored yet. It is inserted, a
                // month-wise credit entry is created under the new id, and the estimate's party is
                // replaced with the stored copy so it carries that id.
                if (partySecondary._localUUID.isNullOrEmpty()) { // add party to db
                    partySecondary.userId = activeUserId
                    partySecondary.profileId = profileId
                    partySecondary.createdBy = userId
                    partySecondary.createdByName = userName

                    val remoteParty = partySecondary.toRemote()
                    remoteParty?.let {
                        partyDao.insertParty(it)?.let { party ->
                            party._localUUID?.let { id ->
                                monthWisePartyCreditDao.save(id)
                            }
                            item.partySecondary = party.toLocal()
                        }
                    }

                } else { // update party to db
                    // An already stored party only gets modifier fields before updateParty. When
                    // updateParty returns a party, its local form replaces the one on the
                    // estimate.
                    partySecondary.lastModifiedBy = userId
                    partySecondary.lastModifiedByName = userName

                    val remoteParty = partySecondary.toRemote()
                    remoteParty?.let {
                        partyDao.updateParty(it)?.let { party ->
                            item.partySecondary = party.toLocal()
                        }
                    }
                }
            }

            // The estimate is saved after the party step so that it holds the party as returned
            // from the database.
            estimateDao.save(item)
            networkDao.enqueuePushEstimates()
            networkDao.enqueuePushEstimates()
        } catch (e: Exception) {
            logError(e, "EstimateRepo :", " save : ")
        }
    }

    /**
     * Only the modifier fields of the estimate change, and the creator fields are left as they
     * were. The party is handled by the same rules as in saveEstimate.
     */
    fun updateEstimate(item: Estimate) {
        try {
            val userId = preferenceDao.getMasterUserId()
            val userName = preferenceDao.getMasterUserName()
            val activeUserId = preferenceDao.getActiveUserId()
            val profileId = preferenceDao.getActiveProfileId()

            item.lastModifiedBy = preferenceDao.getMasterUserId()
            item.lastModifiedByName = preferenceDao.getMasterUserName()

            val partySecondary = item.partySecondary

            if (item.partySecondary?.phone.isNullOrEmpty().not() && partySecondary?.phone?.let { isPhoneValid(it) } == true) {
                if (partySecondary.name.isNullOrEmpty()) {
                    partySecondary.name = partySecondary.phone
                }

                if (partySecondary._localUUID.isNullOrEmpty()) { // add party to db
                    partySecondary.userId = activeUserId
                    partySecondary.profileId = profileId
                    partySecondary.createdBy = userId
                    partySecondary.createdByName = userName

                    val remoteParty = partySecondary.toRemote()
                    remoteParty?.let {
                        partyDao.insertParty(it)?.let { party ->
                            party._localUUID?.let { id ->
                                monthWisePartyCreditDao.save(id)
                            }
                            item.partySecondary = party.toLocal()
                        }
                    }

                } else { // update party to db
                    partySecondary.lastModifiedBy = userId
                    partySecondary.lastModifiedByName = userName

                    val remoteParty = partySecondary.toRemote()
                    remoteParty?.let {
                        partyDao.updateParty(it)?.let { party ->
                            item.partySecondary = party.toLocal()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logError(e, "EstimateRepo :", " update : ")
        }
        // Sits outside the try, so the update and push enqueue still run if party handling threw.
        // An exception thrown by estimateDao.update itself reaches the caller.
        estimateDao.update(item)
        networkDao.enqueuePushEstimates()
        networkDao.enqueuePushEstimates()
    }

    fun getEstimate(uuid: String): Estimate? {
        return estimateDao.getByUUID(uuid)
    }

    /**
     * Takes the newest estimate by createdStamp in the active profile. With no estimates, or a
     * null billNo, it starts from "0", and the result of generateNextNo is returned.
     */
    fun getLatestBillNo(): String {
        val profileId = preferenceDao.getActiveProfileId()
        var billNo = "0"
        try {
            estimateDao.realm.query<Estimate>(
                "profileId == $0 ",
                profileId,
            ).sort("createdStamp", Sort.DESCENDING).limit(1).find().forEach {
                billNo = it.billNo ?: "0"
            }
        } catch (exception: Exception) {
            logError(exception, "EstimateDao :  ", " getLatestBillNo : ")
        }
        return generateNextNo(billNo)
    }

    /**
     * Saves the records, then moves the sync stamps forward. A batch smaller or larger than
     * batchSize is taken as the last one, and a batch of exactly batchSize as possibly partial.
     * Returns the number of records given.
     */
    private fun applyPulledEstimates(

        profiles: List<AccessProfileData>,
        fullSync: Boolean,
        records: MutableList<Estimate>,
        batchSize: Int,
    ): Int {
        // An empty list returns 0 and leaves every stamp untouched.
        if (records.isEmpty()) return 0

        val count = records.size
        val userId = preferenceDao.getMasterUserId()

        val response = estimateDao.saveOrUpdateToDatabase(userId, fullSync, records)
        val systemTimeMs = currentTimeMillis()

        // A last batch, for example 120 records against a batch size of 500, sets the global stamp
        // to latestUpdateStamp. When that is 0, it uses the current time instead, so the next pull
        // starts from now.
        if (count != batchSize) {
            val globalStamp = if (response.latestUpdateStamp != 0L) {
                response.latestUpdateStamp
            } else {
                systemTimeMs
            }
            preferenceDao.setLongForKey(PreferenceKey.SyncStampEstimate, globalStamp)

            for (profile in profiles) {
                val profileId = profile.profileId ?: continue
                val stockStamp = response.accessRecords[profileId] ?: 0L

                // Profiles with no stamp in accessRecords, or a 0 stamp, are moved forward to the
                // current time.
                var stamp = if (stockStamp == 0L) {
                    systemTimeMs
                } else {
                    stockStamp
                }

                preferenceDao.setSyncStampForCollection(profileId, CollectionType.Estimate, stamp)
            }
        } else {
            // A full batch may have more records after it, so stamps move only to positive saved
            // stamps and never jump to the current time. The next pull then resumes after the last
            // stored record.
            if (response.latestUpdateStamp > 0L) {
                preferenceDao.setLongForKey(PreferenceKey.SyncStampEstimate, response.latestUpdateStamp)
            }
            for (profile in profiles) {
                val profileId = profile.profileId ?: continue
                val stockStamp = response.accessRecords[profileId] ?: 0L

                if (stockStamp > 0L) {
                    preferenceDao.setSyncStampForCollection(profileId, CollectionType.Estimate, stockStamp)
                }
            }
        }

        // Both run stamps record the current time whenever a non-empty batch was applied.
        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampEstimate, systemTimeMs)
        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, systemTimeMs)
        return count
    }

    /**
     * Observes estimates in the active profile whose chosen stamp falls between from and to.
     * deletedOnly is passed straight to observeByTime.
     */
    fun onChangeAllByTimeByProfile(stampKey: StampKey, from: Long, to: Long, deletedOnly: Boolean) =
        estimateDao.realm.observeByTime<Estimate>(preferenceDao.getActiveProfileId(), stampKey, from, to, deletedOnly)
}
