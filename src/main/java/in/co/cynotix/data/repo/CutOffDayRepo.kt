/*
 * Keeps cut-off day records in step between the local store and the server. A pull reads each
 * access profile's stored sync stamp and the global cut-off-day stamp, and sends them as a
 * PullData request, either as plain JSON or as a compressed payload. Any records that come back
 * are handed to applySyncResult, which saves them and moves the stamps forward. A push stamps the
 * unsynced local records, sends them, and marks each record the server echoes back as synced. The
 * local read helpers turn any exception into a logged null, so callers must tell null (failure)
 * apart from an empty result.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.dao.CutOffDayDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.CutOffDay
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.CutOffDayUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CutOffDayRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val cutOffDayDao: CutOffDayDao
) : CutOffDayUseCase {

    /**
     * Persists [records] to Realm and advances sync timestamps accordingly (partial vs full page).
     * Returns the number of records saved.
     */
    private fun applySyncResult(
        profiles: MutableList<AccessProfileData>,
        syncIndicator: Boolean,
        records: List<CutOffDay>,
        responsePageSize: Int
    ): Int {
        // An empty page returns 0 before anything is saved, so neither the sync stamps nor the run
        // stamps move.
        if (records.isEmpty()) return 0
        val size = records.size
        val masterUserId = preferenceDao.getMasterUserId()
        val saved = cutOffDayDao.saveOrUpdateToDatabase(masterUserId, syncIndicator, records)
        val now = System.currentTimeMillis()
        // A page exactly as large as the request limit means more records may be waiting, so only
        // stamps actually seen in the saved data are stored. For example, with a limit of 500, 500
        // records take this branch, while 120 records take the else branch.
        if (size == responsePageSize) {
            if (saved.latestUpdateStamp > 0) {
                preferenceDao.setLongForKey(PreferenceKey.SyncStampCutOffDay, saved.latestUpdateStamp)
            }
            for (post in profiles) {
                // Profiles without an id are skipped, and a profile with no saved record keeps its
                // previous stamp.
                val pid = post.profileId ?: continue
                val id = saved.accessRecords[pid] ?: 0L
                if (id > 0) {
                    preferenceDao.setSyncStampForCollection(pid, CollectionType.CutOffDay, id)
                }
            }
        } else {
            // A short page means the pull has caught up. Any stamp still at zero is filled with
            // the current time, so the next pull asks only for newer changes.
            if (saved.latestUpdateStamp == 0L) {
                saved.latestUpdateStamp = now
            }
            preferenceDao.setLongForKey(PreferenceKey.SyncStampCutOffDay, saved.latestUpdateStamp)
            for (post in profiles) {
                val pid = post.profileId ?: continue
                var id = saved.accessRecords[pid] ?: 0L
                if (id == 0L) {
                    id = now
                }
                preferenceDao.setSyncStampForCollection(pid, CollectionType.CutOffDay, id)
            }
        }
        // Both run stamps record when this sync finished, whichever branch ran.
        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampCutOffDay, now)
        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, now)
        return size
    }

    /**
     * Reads the records of the active profile and returns a mutable copy, or null if the read
     * throws.
     */
    fun getAllByProfile(): List<CutOffDay>? {
        val result: List<CutOffDay>?
        val profileId = preferenceDao.getActiveProfileId()
        result = try {
            cutOffDayDao.getAll(profileId).toMutableList()
        } catch (exception: Exception) {
            Utils.logError(exception, "CutOffDayDao :  ", " getAllByProfile : ")
            null
        }
        return result
    }

    /**
     * Returns null instead of 0 when counting fails, so the caller can tell an error apart from
     * "none synced".
     */
    fun getAllSyncedCount(): Int? {
        return try {
            cutOffDayDao.getAllSyncCount()
        } catch (e: Exception) {
            Utils.logError(e, "CutOffDayDao :  ", "getAllSyncedCount : ")
            null
        }
    }

    /**
     * Source of the records that pushCutOffDays sends; it returns null when the read fails.
     */
    fun getAllUnsynced(): List<CutOffDay>? {
        return try {
            cutOffDayDao.getUnSynced().toMutableList()
        } catch (exception: Exception) {
            Utils.logError(exception, "CutOffDayDao :  ", " getAllUnsynced : ")
            null
        }
    }

    /**
     * As with the synced count, null means the count failed, not that nothing is pending.
     */
    fun getAllUnsyncedCount(): Int? {
        return try {
            cutOffDayDao.getUnSyncCount()
        } catch (exception: Exception) {
            Utils.logError(exception, "CutOffDayDao :  ", " getAllUnsyncedCount : ")
            null
        }
    }

    /**
     * Runs on the IO dispatcher. It returns the number of records saved, 0 for an empty page, and
     * null when records are missing, the call fails or anything throws.
     */
    suspend fun pullCutOffDays(deviceId: String, syncIndicator: Boolean): Int? {
        return withContext(Dispatchers.IO) {
            try {
                val profiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

                // Fills lastSyncStamp on the profile objects in place, because the same list is
                // both sent in the request and later used by applySyncResult. A null profile id is
                // looked up under an empty string.
                for (post in profiles.indices) {
                    val profileId = profiles[post].profileId ?: ""
                    profiles[post].lastSyncStamp =
                        preferenceDao.getSyncStampForCollection(
                            profileId,
                            CollectionType.CutOffDay
                        )
                }

                val token = preferenceDao.getEzoToken()
                val lat = preferenceDao.getLatitude()
                val lng = preferenceDao.getLongitude()
                val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampCutOffDay)
                val initialSyncTime = preferenceDao.getInitialSyncTime()

                // The body carries the global stamp, the initial sync time and every profile
                // together with its own stamp.
                val pullReqBody = PullData(
                    syncStamp, initialSyncTime, profiles
                )

                when (val response = networkDao.ezoAPI.fetchCutOffDays(
                    token, lat, lng, pullReqBody,
                    System.currentTimeMillis(),
                    "37.0",
                    deviceId
                )) {
                    is RetrofitResponse.Success -> {
                        val records = response.body.records

                        Log.e("D|CutOffDay", "|" + deviceId + "|" + records?.size)

                        // A response without a records list is treated as a failure and leaves
                        // every stamp untouched.
                        if (records == null) return@withContext null

                        // Sets the mismatch flag when server time st and the device clock differ
                        // by more than 900,000 ms (15 minutes). If st is null, the difference is
                        // the full current time, so the flag is set.
                        preferenceDao.setTimeZoneMismatch(
                            abs(
                                (response.body.st?.toMillis()
                                    ?: 0L) - System.currentTimeMillis()
                            ) > 900_000
                        )

                        // 500 is the page size that applySyncResult compares against to decide
                        // whether the pull has caught up.
                        return@withContext applySyncResult(profiles, syncIndicator, records, 500)
                    }
                    is RetrofitResponse.Failure -> {
                        Log.e("D|CutOffDays", "|" + deviceId + "|" + response)
                        FirebaseCrashlytics.getInstance()
                            .log("D|CutOffDays|" + deviceId + "|" + response)
                    }
                    is RetrofitResponse.NetworkError -> {
                        Log.e("D|CutOffDays", "|" + deviceId + "|" + response)
                        FirebaseCrashlytics.getInstance()
                            .log("D|CutOffDays|" + deviceId + "|" + response)
                    }
                    is RetrofitResponse.UnknownError -> {
                        Log.e("D|CutOffDays", "|" + deviceId + "|" + response)
                        FirebaseCrashlytics.getInstance()
                            .log("D|CutOffDays|" + deviceId + "|" + response)
                    }
                }
                null
            } catch (exception: CancellationException) {
                null
            } catch (exception: Exception) {
                Utils.logError(exception, "CutOffDayRepo :", " pullCutOffDays : ")
                null
            }
        }
    }

    /**
     * Same pull with syncIndicator false, which is passed through to the save call.
     */
    suspend fun pullCutOffDaysDefault(deviceId: String): Int? {
        return pullCutOffDays(deviceId, false)
    }

    /**
     * Compressed variant of the pull. It sends no location, uses the fixed identifier "I" in place
     * of a device id, always saves with syncIndicator true and uses a page size of 10,000. The try
     * only covers handling of the body, so an exception thrown by fetchCutOffDaysZip itself
     * reaches the caller.
     */
    suspend fun pullCutOffDaysInZip(): Int? {
        return withContext(Dispatchers.IO) {
            val profiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

            for (post in profiles.indices) {
                val profileId = profiles[post].profileId ?: ""
                profiles[post].lastSyncStamp =
                    preferenceDao.getSyncStampForCollection(profileId, CollectionType.CutOffDay)
            }

            val token = preferenceDao.getEzoToken()
            val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampCutOffDay)
            val initialSyncTime = preferenceDao.getInitialSyncTime()

            val pullReqBody = PullData(
                syncStamp, initialSyncTime, profiles
            )
            val pullReqBodyRequiredJson = pullReqBody
            val response = networkDao.ezoAPI.fetchCutOffDaysZip(
                token,
                pullReqBodyRequiredJson,
                System.currentTimeMillis(),
                "37.0",
                "I"
            )
            // An unsuccessful HTTP status, or a null body, falls through to the final null.
            if (response.isSuccessful) {
                try {
                    val body = response.body()
                    if (body != null) {
                        // The body is decompressed first, then decoded as UTF-8 text, then parsed
                        // as a bare JSON array of records.
                        val data = body.bytes().decompress()
                        val json = data.decodeToString()

                        val gson = RetrofitFactory.buildGson()
                        // A TypeToken is needed so that Gson knows the element type of the list
                        // despite generic erasure.
                        val entityType: Type = object : TypeToken<List<CutOffDay>?>() {}.type
                        val records = gson.fromJson<List<CutOffDay>>(json, entityType)

                        Log.e("D|CutOffDayZip", "|" + "I" + "|" + records?.size)


                        if (records == null) return@withContext null
                        // A parse or decompression error is logged below and the method returns
                        // null, so no stamps change.
                        return@withContext applySyncResult(profiles, true, records, 10_000)
                    }
                } catch (exception: Exception) {
                    Utils.logError(exception, "CutOffDay", "pullCutOffDaysInZip: ")
                }
            }
            null
        }
    }

    /**
     * Sends all unsynced records under the given profile id. It returns nothing, and every failure
     * is only logged. Records are first given a fresh updatedStamp, which is saved locally, and
     * then, one second later, a deviceSyncStartStamp, which is set only on the objects sent in the
     * request.
     */
    suspend fun pushCutOffDays(profileId: String) {
        try {
            val unsyncRecords = getAllUnsynced()
            // Stops early on both a failed read (null) and an empty list.
            if (unsyncRecords.isNullOrEmpty()) return
            for (post in unsyncRecords) {
                // Every record gets its own System.currentTimeMillis() call, so the stamps can
                // differ slightly across a large batch.
                post.updatedStamp = System.currentTimeMillis()
            }
            cutOffDayDao.updateUpdatedStamp(unsyncRecords)
            // Wait so that deviceSyncStartStamp differs from the updated stamp
            delay(1000)
            for (post in unsyncRecords) {
                post.deviceSyncStartStamp = System.currentTimeMillis()
            }
            Log.e("U|CutOffDays", "|" + unsyncRecords.size)
            val token = preferenceDao.getEzoToken()
            val lat = preferenceDao.getLatitude()
            val lng = preferenceDao.getLongitude()
            val saveReqBody = PushData(unsyncRecords)
            when (val response = networkDao.ezoAPI.saveCutOffDays(
                token, lat, lng, saveReqBody,
                System.currentTimeMillis(),
                "37.0",
                profileId
            )) {

                is RetrofitResponse.Success -> {
                    // Only records echoed back by the server get their sync stamp updated. Records
                    // the server leaves out are untouched here.
                    val records = response.body.records
                    Log.e("U|CutOffDays", "|" + profileId + "|" + (records?.size ?: 0))
                    if (records != null) {
                        for (post in records) {
                            cutOffDayDao.updateSyncStamp(post)
                        }
                    }
                }
                is RetrofitResponse.Failure -> {
                    Log.e("U|CutOffDays", "|" + profileId + "|" + response)
                    FirebaseCrashlytics.getInstance()
                        .log("U|CutOffDays|" + profileId + "|" + response)
                }
                is RetrofitResponse.NetworkError -> {
                    Log.e("U|CutOffDays", "|" + profileId + "|" + response)
                    FirebaseCrashlytics.getInstance()
                        .log("U|CutOffDays|" + profileId + "|" + response)
                }
                is RetrofitResponse.UnknownError -> {
                    Log.e("U|CutOffDays", "|" + profileId + "|" + response)
                    FirebaseCrashlytics.getInstance()
                        .log("U|CutOffDays|" + profileId + "|" + response)
                }
            }

        } catch (exception: Exception) {
            // Any exception, including one raised during the local update before the request, ends
            // the push and is only logged.
            Utils.logError(exception, "CutOffDayRepo :", " pushCutOffDays : ")
        }
    }


}
