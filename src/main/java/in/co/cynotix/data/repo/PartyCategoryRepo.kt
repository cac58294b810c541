/*
 * Syncs party categories between the local DAO and the remote API, and applies local edits to
 * them. Pulls build a PullData from the stored global category stamp, the initial sync time and a
 * per-profile stamp for each access profile of the master user. The fetched records go to
 * applySyncResults, which saves them through saveOrUpdateToDatabase and moves the stamps forward.
 * Pushes upload unsynced rows and mark the rows the server returns. Local saves, updates, reorders
 * and deletes write to the DAO, carry renames and deletes over to parties, and enqueue a push.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyCategoryDao
import `in`.co.cynotix.data.dao.PartyDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.PartyCategoryUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs

/**
 * The DAO fields are public so the companion's applySyncResults can reach preferenceDao and
 * partyCategoryDao through the repo instance it is given.
 */
class PartyCategoryRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val partyDao: PartyDao,
    val partyCategoryDao: PartyCategoryDao
) : PartyCategoryUseCase {

    /**
     * The active profile id is read on every call, so the result follows whichever profile is
     * active at that moment. A null result means the DAO threw, which is different from an empty
     * list.
     */
    fun getAllByProfile(): List<PartyCategory>? {
        val profileId = preferenceDao.getActiveProfileId()
        var items: List<PartyCategory>? = null
        try {
            items =
                partyCategoryDao.getAllByProfile(
                    profileId
                )
        } catch (ex: Exception) {
            Utils.logError(ex, "PartyCategoryDao :", " getAllByProfile : ")
        }
        return items
    }

    /**
     * No profile filter is passed here; this list is exactly what pushPartyCategories uploads.
     */
    fun getAllUnsynced(): List<PartyCategory>? {
        var items: List<PartyCategory>? = null
        try {
            items = partyCategoryDao.getAllUnsynced()
        } catch (ex: Exception) {
            Utils.logError(ex, "PartyCategoryDao :", " getAllUnsynced : ")
        }
        return items
    }

    /**
     * Like the other readers, this returns null only when the DAO call threw.
     */
    fun countSynced(): Int? {
        var items: Int? = null
        try {
            items = partyCategoryDao.countSynced()
        } catch (ex: Exception) {
            Utils.logError(ex, "PartyCategoryDao :", " getAllSyncedCount : ")
        }
        return items
    }

    fun countUnsynced(): Int? {
        var items: Int? = null
        try {
            items = partyCategoryDao.countUnsynced()
        } catch (ex: Exception) {
            Utils.logError(ex, "PartyCategoryDao :", " deleteAll : ")
        }
        return items
    }

    /**
     * Returns the number of records received, which is 0 for an empty list. Returns null when the
     * response is not a success, when records is absent, on cancellation, or on any other
     * exception. forceFullyRefresh is passed through unchanged to saveOrUpdateToDatabase.
     */
    suspend fun pullPartyCategories(uuid: String, forceFullyRefresh: Boolean): Int? {
        return withContext(Dispatchers.IO) {
            try {
                val profileIds = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
                // Each access profile object gets the stored per-profile stamp written into it
                // before it is sent, so the server sees where every profile last stopped.
                for (i in 0 until profileIds.size) {
                    val profileId = profileIds[i].profileId ?: ""
                    profileIds[i].lastSyncStamp = preferenceDao.getSyncStampForCollection(profileId, CollectionType.PartyCategory)
                }
                val token = preferenceDao.getEzoToken()
                val lat = preferenceDao.getLatitude()
                val lng = preferenceDao.getLongitude()

                // This global stamp is kept apart from the per-profile stamps, and PullData
                // carries both.
                val lastSyncStamp =
                    preferenceDao.getLongForKey(PreferenceKey.SyncStampPartyCategory)

                val initialSync = preferenceDao.getInitialSyncTime()
                val pullData = PullData(lastSyncStamp, initialSync, profileIds)
                val clientStamp = System.currentTimeMillis()
                val response = networkDao.ezoAPI.fetchPartyCategories(
                    token, lat, lng, pullData,
                    clientStamp, "37.0", uuid
                )

                var items: Int? = null

                if (response is RetrofitResponse.Success) {
                    val records = response.body.records
                    val itemCount = records?.size
                    Log.e("D|PartyCategory", "|" + uuid + "|" + itemCount)
                    // A missing records list gives null rather than 0, so callers can tell it
                    // apart from an empty list, which applySyncResults turns into 0.
                    if (records == null) return@withContext items

                    val et = System.currentTimeMillis()
                    // When the server time is missing, st becomes 0 and actualMillis equals the
                    // whole device clock value, which is far above 900000, so the mismatch flag is
                    // set to true.
                    val st = response.body.st?.toMillis() ?: 0L
                    val actualMillis = abs(st - et)
                    // Flag a device clock that differs from the server by more than 15 minutes
                    preferenceDao.setTimeZoneMismatch(actualMillis > 900000L)

                    // With a threshold of 500, a batch of exactly 500 records takes the threshold
                    // branch of applySyncResults; a batch of 499 takes the other branch.
                    items = applySyncResults(
                        this@PartyCategoryRepo,
                        profileIds,
                        forceFullyRefresh,
                        records,
                        500
                    )
                } else if (response is RetrofitResponse.Failure
                    || response is RetrofitResponse.NetworkError
                    || response is RetrofitResponse.UnknownError
                ) {
                    // Failed responses are only logged here, and items stays null.
                    Log.e("D|PartyCategory", "|" + uuid + "|" + response)
                    val log = "D|PartyCategory|" + uuid + "|" + response
                    FirebaseCrashlytics.getInstance().log(log)
                }

                return@withContext items
            } catch (ex: CancellationException) {
                // On the JVM, coroutine cancellation throws
                // java.util.concurrent.CancellationException, so a cancelled pull returns null
                // here without being logged.
                return@withContext null
            } catch (ex: Exception) {
                Utils.logError(ex, "PartyCategoryRepo :", " pullPartyCategories : ")
            }
            return@withContext null
        }
    }

    /**
     * Unlike the plain pull, this sends no location, uses the fixed uuid "I", and always saves
     * with a forced full refresh and a threshold of 10000. The preference and profile reads and
     * the request itself run outside the try, so exceptions from them reach the caller. Failures
     * inside the try are logged and leave the result null.
     */
    suspend fun pullPartyCategoriesInZip(): Int? {
        return withContext(Dispatchers.IO) {
            val profileIds = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
            for (i in 0 until profileIds.size) {
                val profileId = profileIds[i].profileId ?: ""
                profileIds[i].lastSyncStamp = preferenceDao.getSyncStampForCollection(profileId, CollectionType.PartyCategory)
            }
            val token = preferenceDao.getEzoToken()
            val lastSyncStamp =
                preferenceDao.getLongForKey(PreferenceKey.SyncStampPartyCategory)

            val initialSync = preferenceDao.getInitialSyncTime()
            val pullData = PullData(lastSyncStamp, initialSync, profileIds)
            val clientStamp = System.currentTimeMillis()
            val uuid = "I"
            val response = networkDao.ezoAPI.fetchPartyCategoriesZip(
                token, pullData,
                clientStamp, "37.0", uuid
            )

            var items: Int? = null

            if (response.isSuccessful) {
                try {
                    response.body()?.bytes()?.let { byteArray ->
                        val typeTokenJson = object : TypeToken<List<PartyCategory>>() {}.type
                        val jsonString = byteArray.decompress().decodeToString()
                        val resultList: List<PartyCategory>? = RetrofitFactory.buildGson().fromJson(jsonString, typeTokenJson)

                        Log.e("D|PartyCategoryZip", "|" + uuid + "|" + resultList?.size)

                        // This return leaves withContext directly, so a null parse result ends the
                        // call with null.
                        if (resultList == null) return@withContext null
                        items = applySyncResults(
                            this@PartyCategoryRepo, profileIds,
                            true, resultList, 10000
                        )
                    }
                } catch (ex: Exception) {
                    Utils.logError(ex, "PartyCategoryRepo", "pullPartyCategoriesInZip: ")
                }

            }
            return@withContext items
        }
    }

    /**
     * Returns nothing. Errors and failed responses are only logged, so the same unsynced rows are
     * picked up again by the next push.
     */
    suspend fun pushPartyCategories(uuid: String) {
        try {
            val items = getAllUnsynced()
            if (items.isNullOrEmpty()) {
                return
            }

            // updatedStamp is saved before the upload. Because delay suspends for at least 1000
            // ms, each deviceSyncStartStamp ends up at least one second later than that item's
            // updatedStamp.
            for (item in items) {
                item.updatedStamp = System.currentTimeMillis()
            }
            partyCategoryDao.updateUpdatedStamp(items)
            delay(1000)

            for (item in items) {
                // deviceSyncStartStamp is set only on the in-memory items that go into PushData;
                // it is not saved here.
                item.deviceSyncStartStamp = System.currentTimeMillis()
            }

            Log.e("U|PartyCategory", "|" + items.size)
            val token = preferenceDao.getEzoToken()
            val lat = preferenceDao.getLatitude()
            val lng = preferenceDao.getLongitude()
            val pushData = PushData(items)
            val clientStamp = System.currentTimeMillis()

            val response = networkDao.ezoAPI.savePartyCategories(
                token, lat, lng, pushData, clientStamp,
                "37.0", uuid
            )

            if (response is RetrofitResponse.Success) {
                // Only the records echoed back by the server get updateSyncStamp. Items the server
                // leaves out get no sync stamp from this call.
                Log.e("U|PartyCategory", "|" + uuid + "|" + (response.body.records?.size ?: 0))
                // Update Synced Stamp
                response.body.records?.forEach { ele -> partyCategoryDao.updateSyncStamp(ele) }
            } else if (response is RetrofitResponse.Failure
                || response is RetrofitResponse.NetworkError
                || response is RetrofitResponse.UnknownError
            ) {
                Log.e("U|PartyCategory", "|" + uuid + "|" + response)
                val log = "U|PartyCategory|" + uuid + "|" + response
                FirebaseCrashlytics.getInstance().log(log)
            }

        } catch (ex: Exception) {
            Utils.logError(ex, "PartyCategoryRepo :", " pushPartyCategories : ")
        }
    }

    /**
     * The save and the push enqueue run after the try, so they still happen when a preference read
     * throws. The ownership fields set before that point are kept.
     */
    fun saveCategory(category: PartyCategory) {
        try {
            category.userId = preferenceDao.getActiveUserId()
            category.profileId = preferenceDao.getActiveProfileId()
            category.createdBy = preferenceDao.getMasterUserId()
            category.createdByName = preferenceDao.getMasterUserName()

        } catch (ex: Exception) {
            Utils.logError(ex, "PartyCategoryRepo :", " save : ")
        }

        partyCategoryDao.save(category)
        networkDao.enqueuePushPartyCategories()
    }

    /**
     * Returns the DAO's update result, or null if any step threw. The push is enqueued only when
     * no step threw.
     */
    fun updateCategory(existingCategoryName: String?, category: PartyCategory): PartyCategory? {
        var result: PartyCategory? = null
        try {
            val masterUserId = preferenceDao.getMasterUserId()
            val masterUserName = preferenceDao.getMasterUserName()

            val extraData = ExtraData()
                .apply {
                    modifiedBy = masterUserId
                    modifiedByName = masterUserName
                }
            category.lastModifiedBy = masterUserId
            category.lastModifiedByName = masterUserName
            result = partyCategoryDao.update(category)

            // Parties are relabelled only on a real rename. For example, renaming "Retail" to
            // "Wholesale" moves that profile's "Retail" parties to "Wholesale" and records the
            // modifier through ExtraData. An empty or null old name, or an unchanged name, skips
            // this step.
            if (!existingCategoryName.isNullOrEmpty() && existingCategoryName != category.name) {
                partyDao.updatePartiesCategory(category.profileId, existingCategoryName, extraData, category.name ?: "")
            }
            networkDao.enqueuePushPartyCategories()
        } catch (ex: Exception) {
            Utils.logError(ex, "PartyCategoryRepo :", " update : ")
            return null
        }

        return result
    }

    /**
     * A push is enqueued only when updateSavedPosition returns a non-null id.
     */
    fun saveAll(categories: List<PartyCategory>) {
        val updatedId = partyCategoryDao.updateSavedPosition(categories)

        if (updatedId != null) {
            networkDao.enqueuePushPartyCategories()
        }
    }

    /**
     * An unknown uuid does nothing. Otherwise the category is deleted, and its parties in that
     * profile get an empty category name.
     */
    fun deleteCategory(uuid: String) {
        val item = partyCategoryDao.getByUUID(uuid)

        if (item != null) {
            try {
                val masterUserId = preferenceDao.getMasterUserId()
                val masterUserName = preferenceDao.getMasterUserName()

                val extraData = ExtraData()
                    .apply {
                        modifiedBy = masterUserId
                        modifiedByName = masterUserName
                    }
                item.lastModifiedBy = masterUserId
                item.lastModifiedByName = masterUserName

                partyCategoryDao.delete(item)
                partyDao.updatePartiesCategory(item.profileId, item.name ?: "", extraData, "")

                networkDao.enqueuePushPartyCategories()
                networkDao.enqueuePushPartyCategories()
            } catch (ex: Exception) {
                Utils.logError(ex, "PartyCategoryRepo :", " delete : ")
            }
        }
    }

    companion object {
        // Stores the pulled records and records the sync and run stamps; returns how many records were pulled
        private fun applySyncResults(
            repo: PartyCategoryRepo,
            profileIds: List<AccessProfileData>,
            forceFullyRefresh: Boolean,
            records: List<PartyCategory>,
            threshold: Int
        ): Int {
            if (records.isEmpty()) {
                return 0
            }
            // The count is taken from the incoming list and is returned whatever
            // saveOrUpdateToDatabase reports.
            val count = records.size
            val preferenceDao = repo.preferenceDao
            val response: DataToDatabaseResponse = repo.partyCategoryDao.saveOrUpdateToDatabase(
                preferenceDao.getMasterUserId(), forceFullyRefresh, records
            )
            val currentTime = System.currentTimeMillis()
            // Zero stamps are skipped in this branch, so the stored stamps keep their values and
            // the next pull starts from the stamps the server reported.
            if (count == threshold) {
                // The batch hit the threshold: only stamps reported by the server are stored
                if (response.latestUpdateStamp > 0L) {
                    preferenceDao.setLongForKey(PreferenceKey.SyncStampPartyCategory, response.latestUpdateStamp)
                }
                for (data in profileIds) {
                    // Profiles without an id get no per-profile stamp in either branch.
                    val profileId = data.profileId ?: continue
                    val stamp = response.accessRecords[profileId] ?: 0L
                    if (stamp > 0L) {
                        preferenceDao.setSyncStampForCollection(profileId, CollectionType.PartyCategory, stamp)
                    }
                }
            } else {
                // Below the threshold, a zero stamp becomes the current time. For example, if 20
                // records arrive and accessRecords has no entry for a profile, that profile is
                // stamped with currentTime, so its next pull starts from now.
                if (response.latestUpdateStamp == 0L) {
                    response.latestUpdateStamp = currentTime
                }
                preferenceDao.setLongForKey(PreferenceKey.SyncStampPartyCategory, response.latestUpdateStamp)
                for (data in profileIds) {
                    val profileId = data.profileId ?: continue
                    var stamp = response.accessRecords[profileId] ?: 0L
                    if (stamp == 0L) {
                        stamp = currentTime
                    }
                    preferenceDao.setSyncStampForCollection(profileId, CollectionType.PartyCategory, stamp)
                }
            }
            // Both run stamps are written after either branch, but not for an empty batch, which
            // has already returned 0.
            preferenceDao.setLongForKey(PreferenceKey.RunStampPartyCategory, currentTime)
            preferenceDao.setLongForKey(PreferenceKey.RunStampSync, currentTime)
            return count
        }
    }
}
