/*
 * Keeps item units in step between the local Realm store and the server, and answers local queries
 * on them. Both pull paths build PullData from the per-profile ItemUnit sync stamps kept in
 * preferences. They hand the returned records to applyPullResult, which saves them and moves the
 * stored stamps forward. pushItemUnits sends a bounded batch of changed or unregistered rows, then
 * passes each record the server returns to updateSyncStamp. save fills ownership fields from
 * preferences, stores the unit and enqueues a push, so local edits reach the server on a later
 * push.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.dao.ItemUnitDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.ItemUnit
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.ItemUnitUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncItemUnitsSuccess
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress
import io.realm.kotlin.ext.copyFromRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ItemUnitRepo @Inject constructor(
    private val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao,
    private val profileDao: ProfileDao,
    val itemUnitDao: ItemUnitDao
) : ItemUnitUseCase {
    /**
     * Returns detached copies (copyFromRealm) of the active profile's units whose deletedStamp is
     * null or 0. If the query throws, the error is logged and null comes back, so callers must
     * treat null apart from an empty list.
     */
    fun getAllByProfile(): List<ItemUnit>? {
        val activeProfileId = preferenceDao.getActiveProfileId()
        var collection: List<ItemUnit>? = null
        try {
            collection = itemUnitDao.realm.query(
                ItemUnit::class,
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)",
                activeProfileId,
                null,
                0
            ).find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", " getAllByProfile : ")
        }
        return collection
    }

    /**
     * TRUEPREDICATE matches every ItemUnit row, whatever its profile or stamps, so this is the
     * total row count; null means the query threw.
     */
    fun getAllSyncedCount(): Int? {
        try {
            return itemUnitDao.realm.query(ItemUnit::class, "TRUEPREDICATE").find().size
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", "getAllSyncedCount : ")
            return null
        }
    }

    /**
     * A row qualifies if it changed after its last sync (updatedStamp greater than syncStamp) or
     * has no server id yet. The limit of 20 bounds one push. The copies are detached, so
     * pushItemUnits can change their stamps before writing them back.
     */
    fun getAllUnsynced(): List<ItemUnit>? {
        var collection: List<ItemUnit>? = null
        try {
            collection = itemUnitDao.realm.query(
                ItemUnit::class,
                "updatedStamp > syncStamp || _serverIdRef == $0",
                null
            ).limit(20).find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", " getAllUnsynced : ")
        }
        return collection
    }

    /**
     * Same predicate without the limit, so the count can exceed 20 when several push rounds are
     * pending.
     */
    fun getAllUnsyncedCount(): Int? {
        return try {
            itemUnitDao.realm.query(
                ItemUnit::class,
                "updatedStamp > syncStamp || _serverIdRef == $0",
                null
            ).find().size
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", " getAllUnsyncedCount : ")
            null
        }
    }

    /**
     * Each access profile of the master user gets its stored ItemUnit stamp as lastSyncStamp
     * before the request. Returns the number of records applied, or null when the list is absent,
     * the call did not succeed, an exception was logged, or the coroutine was cancelled.
     */
    suspend fun pullItemUnits(syncType: String?, fullSync: Boolean): Int? {
        return withContext(Dispatchers.IO) {
            var count: Int? = null
            try {
                val activeAccessProfiles =
                    profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
                for (i in activeAccessProfiles.indices) {
                    val accessProfileData = activeAccessProfiles[i]
                    var profileId: String? = accessProfileData.profileId

                    // A profile with no id has its stamp looked up under the empty-string key.
                    if (profileId == null) {
                        profileId = ""
                    }

                    accessProfileData.lastSyncStamp = preferenceDao.getSyncStampForCollection(
                        profileId,
                        CollectionType.ItemUnit
                    )
                }
                val ezoToken = preferenceDao.getEzoToken()
                val latLng = preferenceDao.getLatitude()
                val longitude = preferenceDao.getLongitude()
                val longForKey = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemUnit)
                val initialSyncTime = preferenceDao.getInitialSyncTime()
                val pullData =
                    PullData(longForKey, initialSyncTime, activeAccessProfiles)
                val timeMillis = System.currentTimeMillis()
                val versionName = "37.0"
                val fetchItemUnits = networkDao.ezoAPI.fetchItemUnits(
                    ezoToken,
                    latLng,
                    longitude,
                    pullData,
                    timeMillis,
                    versionName,
                    syncType
                )
                // Only Success carries a body to apply; the three error variants are logged and
                // leave count null.
                if (fetchItemUnits is RetrofitResponse.Success) {
                    val syncItemUnitsSuccess = fetchItemUnits.body as SyncItemUnitsSuccess
                    val list = syncItemUnitsSuccess.records
                    val size = list?.size
                    Log.e("D|ItemUnit", "|$syncType|$size")
                    // A null list returns null, but an empty list still reaches applyPullResult,
                    // which returns 0 without touching any stamp.
                    if (list == null) {
                        return@withContext null
                    }
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: server time 10:00:00 against a device at 10:20:00 gives 1,200,000
                    // ms, over 900,000, so the mismatch flag is set. A missing st is compared as
                    // 0, which always sets the flag.
                    val query = (fetchItemUnits.body as SyncItemUnitsSuccess).st
                    // Flags a device clock more than 15 minutes away from the server time
                    preferenceDao.setTimeZoneMismatch(
                        abs((query?.toMillis() ?: 0L) - currentTimeMillis) > 900000)
                    // 500 is the page size the result is measured against; a full page tells
                    // applyPullResult that more records may follow.
                    count = applyPullResult(
                        this@ItemUnitRepo,
                        activeAccessProfiles,
                        fullSync,
                        list,
                        500
                    )
                } else if ((fetchItemUnits is RetrofitResponse.Failure ||
                            fetchItemUnits is RetrofitResponse.NetworkError) ||
                    fetchItemUnits is RetrofitResponse.UnknownError
                ) {
                    Log.e("D|ItemUnit", "|$syncType|$fetchItemUnits")
                    FirebaseCrashlytics.getInstance()
                        .log("D|ItemUnit|$syncType|$fetchItemUnits")
                }
            } catch (e: CancellationException) {
                return@withContext null
            } catch (e: Exception) {
                Utils.logError(e, "ItemUnitRepo :", " pullItemUnits : ")
            }
            count
        }
    }

    /**
     * Full-sync variant: the body is a compressed byte stream that is decompressed, decoded as
     * text and parsed by Gson into ItemUnit records, with a page size of 10,000. The profile
     * lookup and the network call sit outside the try, so exceptions they throw propagate to the
     * caller.
     */
    suspend fun pullItemUnitsInZip(): Int?  {
        return withContext(Dispatchers.IO) {
            val syncType: String? = "I"
            val fullSync = true
            var result: Int? = null
            val activeAccessProfiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
            for (accessProfileData in activeAccessProfiles) {
                val accessProfileId = accessProfileData.profileId ?: ""
                accessProfileData.lastSyncStamp = preferenceDao.getSyncStampForCollection(accessProfileId, CollectionType.ItemUnit)
            }
            val ezoToken = preferenceDao.getEzoToken()
            val longSyncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemUnit)
            val initialSyncTime = preferenceDao.getInitialSyncTime()
            val pullData = PullData(longSyncStamp, initialSyncTime, activeAccessProfiles)
            val now = System.currentTimeMillis()
            val versionName = "37.0"
            val response = this@ItemUnitRepo
                .networkDao
                .ezoAPI
                .fetchItemUnitsZip(ezoToken, pullData, now, versionName, syncType)

            // A non-2xx response or a null body leaves result null.
            if (response.isSuccessful) {
                try {
                    val body = response.body()
                    val bytes = body?.bytes()
                    if (bytes != null) {
                        val decompressedBytes = bytes.decompress()
                        val json = decompressedBytes.decodeToString()
                        // The TypeToken keeps the List element type at runtime, so Gson builds
                        // ItemUnit objects rather than generic maps.
                        val ItemUnitListType = object : TypeToken<List<ItemUnit>>() {}.type
                        val records: List<ItemUnit>? = RetrofitFactory.buildGson().fromJson<List<ItemUnit>>(json, ItemUnitListType)
                        Log.e("D|ItemUnitZip", "|$syncType|${records?.size}")
                        if (records == null) return@withContext null
                        result = applyPullResult(this@ItemUnitRepo, activeAccessProfiles, fullSync, records, 10_000)
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "ItemUnitRepo", "pullItemUnitsInZip: ")
                }
            }
            result
        }
    }

    /**
     * Rows are stamped in two phases. A fresh updatedStamp is written back through
     * updateUpdatedStamp. After at least one second of delay, deviceSyncStartStamp is set on the
     * in-memory copies and sent with them, so it is never earlier than the stored updatedStamp
     * plus 1000 ms.
     */
    suspend fun pushItemUnits(syncType: String?) {
        try {
            val allUnsynced = getAllUnsynced()
            // With no pending rows, or a failed query, nothing is sent.
            if (allUnsynced != null && !allUnsynced.isEmpty()) {
                for (itemUnit in allUnsynced) {
                    itemUnit?.updatedStamp = System.currentTimeMillis()
                }
                itemUnitDao.updateUpdatedStamp(allUnsynced)
                delay(1000L)
                for (itemUnit in allUnsynced) {
                    itemUnit.deviceSyncStartStamp = System.currentTimeMillis()
                }
                Log.e("U|ItemUnit", "|" + allUnsynced.size)
                val pushData = PushData(allUnsynced)
                val saveItemUnits = networkDao.ezoAPI.saveItemUnits(
                    preferenceDao.getEzoToken(),
                    preferenceDao.getLatitude(),
                    preferenceDao.getLongitude(),
                    pushData,
                    System.currentTimeMillis(),
                    "37.0",
                    syncType
                )
                // Only the records the server returns are passed to updateSyncStamp. Rows it
                // leaves out keep their local stamps and can be picked again by getAllUnsynced.
                if (saveItemUnits is RetrofitResponse.Success) {
                    Log.e(
                        "U|ItemUnit",
                        "|" + syncType + "|" + ((saveItemUnits.body as SyncItemUnitsSuccess).records?.size ?: 0)
                    )
                    val list = (saveItemUnits.body as SyncItemUnitsSuccess).records
                    if (list != null) {
                        for (itemUnit in list) {
                            itemUnitDao.updateSyncStamp(itemUnit)
                        }
                        return
                    }
                    return
                }
                // Failures are logged to Logcat and Crashlytics only. The bumped updatedStamp
                // stays stored, so the rows remain selectable for the next push.
                if ((saveItemUnits is RetrofitResponse.Failure ||
                            saveItemUnits is RetrofitResponse.NetworkError) ||
                    saveItemUnits is RetrofitResponse.UnknownError
                ) {
                    Log.e("U|ItemUnit", "|$syncType|$saveItemUnits")
                    FirebaseCrashlytics.getInstance()
                        .log("U|ItemUnit|$syncType|$saveItemUnits")
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitRepo :", " pushItemUnits : ")
        }
    }

    /**
     * The owner, profile and creator fields are overwritten from preferences on every save, even
     * if already set. If any step throws, the error is logged and no push is enqueued.
     */
    fun save(data: ItemUnit) {
        try {
            data.userId = preferenceDao.getActiveUserId()
            data.profileId = preferenceDao.getActiveProfileId()
            data.createdBy = preferenceDao.getMasterUserId()
            data.createdByName = preferenceDao.getMasterUserName()
            itemUnitDao.save(data)
            networkDao.enqueuePushItemUnits()
        } catch (e: Exception) {
            Utils.logError(e,
                "ItemUnitRepo :", " save : " )
        }
    }

    companion object {
        /**
         * Saves the units through saveOrUpdateToDatabase, which returns the latest global and
         * per-profile stamps. A page exactly batchSize long may have more behind it, so only
         * positive server stamps are stored. A shorter page means the pull caught up, so zero
         * stamps are replaced with the current time. Example: 500 of 500 with latestUpdateStamp 0
         * leaves the global stamp untouched; 120 of 500 with 0 sets it to now.
         */
        private fun applyPullResult(repo: ItemUnitRepo, accessProfiles: List<AccessProfileData>, fullSync: Boolean, units: List<ItemUnit>, batchSize: Int): Int {
            val size = units.size
            // An empty page returns before anything is saved or stamped.
            if (size == 0) return size

            val pref = repo.preferenceDao
            val masterUserId = pref.getMasterUserId()
            val dao = repo.itemUnitDao
            val onlineProfileStampData = dao.saveOrUpdateToDatabase(masterUserId, fullSync, units)
            val currentTime = System.currentTimeMillis()

            // A full batch only stores the stamps reported by the server
            if (size == batchSize) {
                if (onlineProfileStampData!!.latestUpdateStamp > 0L) {
                    pref.setLongForKey(PreferenceKey.SyncStampItemUnit, onlineProfileStampData.latestUpdateStamp)
                }
                for (pi in accessProfiles) {
                    // Profiles without an id are skipped here, although the request looked their
                    // stamp up under the empty string.
                    val pid = pi.profileId ?: continue
                    val syncStamp = onlineProfileStampData.accessRecords!![pid] ?: 0L
                    if (syncStamp > 0L) {
                        pref.setSyncStampForCollection(pid, CollectionType.ItemUnit, syncStamp)
                    }
                }
            } else {
                // The result of saveOrUpdateToDatabase and its accessRecords are dereferenced with
                // !!, so a null from either throws here and the caller's catch logs it.
                if (onlineProfileStampData!!.latestUpdateStamp == 0L) {
                    onlineProfileStampData.latestUpdateStamp = currentTime
                }
                pref.setLongForKey(PreferenceKey.SyncStampItemUnit, onlineProfileStampData.latestUpdateStamp)
                for (pi in accessProfiles) {
                    val pid = pi.profileId ?: continue
                    var syncStamp = onlineProfileStampData.accessRecords!![pid] ?: 0L
                    if (syncStamp == 0L) {
                        syncStamp = currentTime
                    }
                    pref.setSyncStampForCollection(pid, CollectionType.ItemUnit, syncStamp)
                }
            }
            // Both run stamps are written on every non-empty page, full or not.
            pref.setLongForKeyValue(PreferenceKey.RunStampItemUnit, currentTime)
            pref.setLongForKeyValue(PreferenceKey.RunStampSync, currentTime)

            return size
        }

        /**
         * profileId is passed into pullItemUnits' syncType parameter, with fullSync false, so only
         * the stamp-driven pull runs.
         */
        suspend fun pullItemUnitsOf(repo: ItemUnitRepo, profileId: String?): Int? {
            return repo.pullItemUnits(profileId, false)
        }
    }
}
