/*
 * Keeps item categories in a local Realm store in step with a server. Local edits stamp author
 * fields from PreferenceDao, write through ItemCategoryDao, then queue a push job via NetworkDao;
 * renames and deletes also rewrite the category name on items through ItemDao. pushItemCategories
 * sends pending records and records each acknowledged one's sync stamp. The two pull methods fetch
 * records either as JSON or as a compressed payload and pass them to applySyncResult, which saves
 * them and advances the global and per-profile sync stamps. The query helpers read
 * itemCategoryDao's realm directly and return detached copies, counts or a live flow.
 */
package `in`.co.cynotix.data.repo

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken

import `in`.co.cynotix.data.dao.ItemCategoryDao
import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.ItemCategoryUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress

import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.Sort

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Built by injection; itemCategoryDao is public, and its realm is what every query helper below
 * reads.
 */
class ItemCategoryRepo @Inject constructor(
    private val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao,
    private val profileDao: ProfileDao,
    private val itemDao: ItemDao,
    val itemCategoryDao: ItemCategoryDao
): ItemCategoryUseCase {

    /**
     * save item category
     * */
    fun save(data: ItemCategory) {
        // If reading preferences throws, the error is logged and the record is still saved and a
        // push queued, carrying whatever owner fields it already had.
        try {
            val userId = preferenceDao.getMasterUserId()
            val userName = preferenceDao.getMasterUserName()
            val activeUserId = preferenceDao.getActiveUserId()
            val profileId = preferenceDao.getActiveProfileId()

            // The owner is the active user, while createdBy is the master user, so the two ids can
            // differ on the same record.
            data.userId = activeUserId
            data.profileId = profileId
            data.createdBy = userId
            data.createdByName = userName

        }catch (ex: Exception){
            Utils.logError(ex,"ItemCategoryRepo :"," save : ")
        }
        // The DAO call sits outside the try, so a failure while saving reaches the caller.
        itemCategoryDao.save(data)
        // The queued push reaches this record through getAllUnsynced, which selects it because its
        // updatedStamp is past its syncStamp or it has no server id yet.
        networkDao.enqueuePushItemCategories()
    }


    /**
     * update item category
     * */
    fun update(oldName: String?, data: ItemCategory): ItemCategory? {
        try {
            val userId = preferenceDao.getMasterUserId()
            val userName = preferenceDao.getMasterUserName()

            // ExtraData hands the same modifier identity to ItemDao, so items rewritten by a
            // rename are stamped with the modifier of the category edit.
            val extraData = ExtraData()
            extraData.modifiedBy = userId
            extraData.modifiedByName = userName

            data.lastModifiedBy = userId
            data.lastModifiedByName = userName

            // When the DAO returns null, no items are renamed, no push is queued and null is
            // returned.
            val itemCategoryRef = itemCategoryDao.update(data)
            if (itemCategoryRef != null) {
                // Only a real rename cascades, and the test is case-sensitive: "Drinks" to
                // "Beverages" rewrites items of data.profileId whose category is "Drinks", and
                // "drinks" to "Drinks" also cascades; a null or empty oldName skips it.
                if (!oldName.isNullOrEmpty() && oldName != data.name){
                    // A null new name is written to the items as an empty string.
                    itemDao.updateItemsCategory(data.profileId, oldName, extraData, data.name?:"")
                }
                networkDao.enqueuePushItemCategories()
            }
            return itemCategoryRef
        } catch (ex: Exception) {
            Utils.logError(ex, "ItemCategoryRepo :", " update : ")
        }
        return null
    }


    /**
     * Save all updated item category
     * */
    fun saveAll(data: List<ItemCategory>) {
        // Only a null result from updateSavedPosition stops the push; any other value queues one.
        val isOkay = itemCategoryDao.updateSavedPosition(data)
        if(isOkay != null) {
            networkDao.enqueuePushItemCategories()
        }
    }

    fun getByName(name: String): ItemCategory? {
        // The profile id is read outside the try, so a failure here reaches the caller, while a
        // failed query returns null without logging.
        val profileId = preferenceDao.getActiveProfileId()
        try {
            val mutableRealm = itemCategoryDao.realm
            val result = mutableRealm.query<ItemCategory>(
                "profileId == $0 AND name ==[c] $1 AND (deletedStamp == $2 OR deletedStamp == $3)", profileId, name, null, 0
            ).find()
            // The [c] operator matches the name ignoring case, and deletedStamp null or 0 both
            // count as not deleted; the first match is returned as a detached copy.
            return result.copyFromRealm().firstOrNull()
        }catch (ex: Exception){}
        return null
    }


    /*
    * pull item categories from the server and save them
    * */
    suspend fun pullItemCategories(session: String, fullSync: Boolean = false): Int? {
        return withContext(Dispatchers.IO) {
            try {
                // Each access profile carries its own last stamp for this collection, sent
                // alongside the global stamp and initial sync time in PullData.
                val profileList = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

                for (index in profileList.indices) {
                    val profile = profileList[index]
                    val prId = profile.profileId ?: ""
                    profile.lastSyncStamp = preferenceDao.getSyncStampForCollection(prId, CollectionType.ItemCategory)
                }

                val token = preferenceDao.getEzoToken()
                val latitude = preferenceDao.getLatitude()
                val longitude = preferenceDao.getLongitude()

                val stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemCategory)
                val initialStamp = preferenceDao.getInitialSyncTime()

                val pullData = PullData(stamp, initialStamp, profileList)
                val sessionStamp = System.currentTimeMillis()

                val response = networkDao.ezoAPI.fetchItemCategories(
                    token, latitude, longitude, pullData, sessionStamp, "37.0", session
                )

                return@withContext when(response){
                    is RetrofitResponse.Success -> {
                        val data = response.body.records
                        Log.e("D|ItemCategory","|$session|${data?.size}")
                        // A success with no records list returns null and leaves every stamp
                        // untouched, whereas an empty list reaches applySyncResult and yields 0.
                        if(data == null) return@withContext null

                        val now = System.currentTimeMillis()
                        // A missing server time counts as 0, so diff equals the device clock and
                        // the mismatch flag is set. With server 1,000,000 and now 1,950,000, diff
                        // is 950,000, above 900,000, so the flag is true. abs catches the clock
                        // being off in either direction.
                        val serverTime = response.body.st?.toMillis() ?: 0L
                        val diff = abs(serverTime - now)
                        preferenceDao.setTimeZoneMismatch(diff > 900000)

                        // Pages of this endpoint are compared against 500 to decide whether the
                        // result was a full page.
                        return@withContext applySyncResult(profileList, fullSync, data, 500)
                    }
                    is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                        // Failures are logged to logcat and Crashlytics and change no local state.
                        Log.e("D|ItemCategory", "|$session|$response")
                        val firebase = FirebaseCrashlytics.getInstance()
                        firebase.log("D|ItemCategory|$session|$response")
                        null
                    }
                }
            } catch (ex: CancellationException){

            } catch (ex: Exception) {
                Utils.logError(ex,"ItemCategoryRepo :"," pullItemCategories : ")
            }
            // Both a cancellation and any other exception end here with null; only the latter is
            // logged.
            return@withContext null
        }
    }

    /**
     * read all profileIds is given and sync items categories zipped
     */
    suspend fun pullItemCategoriesInZip(): Int? {
        return withContext(Dispatchers.IO) {
            val fullSync = true
            val session = "I"

            // Unlike pullItemCategories, the setup and network call sit outside any try, so their
            // exceptions reach the caller. The pull is always a full sync, sends no location, and
            // uses the fixed session "I".
            val profileList = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

            for (index in profileList.indices) {
                val profile = profileList[index]
                val prId = profile.profileId ?: ""
                profile.lastSyncStamp = preferenceDao.getSyncStampForCollection(prId, CollectionType.ItemCategory)
            }

            val token = preferenceDao.getEzoToken()

            val stamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemCategory)
            val initialStamp = preferenceDao.getInitialSyncTime()

            val pullData = PullData(stamp, initialStamp, profileList)
            val sessionStamp = System.currentTimeMillis()

            val response = networkDao.ezoAPI.fetchItemCategoriesZip(
                token, pullData, sessionStamp,  "37.0", session
            )

            // A non-successful HTTP response returns null without logging.
            if (response.isSuccessful) {
                return@withContext try {
                    // The raw body is decompressed, then parsed with the app's Gson setup. The
                    // TypeToken supplies the element type that List erases at runtime.
                    val byData = response.body()?.bytes()
                    if (byData != null) {
                        val deCompressed = byData.decompress()
                        val gson = RetrofitFactory.buildGson()
                        val items = gson.fromJson<List<ItemCategory>>(
                            deCompressed.decodeToString(),
                            object : TypeToken<List<ItemCategory>>() {}.type
                        )
                        Log.e("D|ItemCategoryZip", "|$session|${items?.size}")
                        if(items==null) return@withContext null

                        // Here a full page is 10000 records.
                        applySyncResult(profileList, fullSync, items, 10000)
                    }else null
                } catch (ex: Exception) {
                    Utils.logError(ex, "ItemCategoryRepo", "pullItemCategoriesInZip: ")
                    return@withContext null
                }
            }
            return@withContext null
        }
    }

    /**
     * Saves the pulled records, updates the sync stamps and returns the number of records
     * */
    private fun applySyncResult(
        profiles: MutableList<AccessProfileData>,
        fullSync: Boolean,
        response: List<ItemCategory>,
        batchSize: Int
    ): Int {
        // An empty result changes no stamp, not even the run stamps.
        if(response.isEmpty()) return 0

        val size = response.size

        val userId = preferenceDao.getMasterUserId()
        // The DAO result exposes latestUpdateStamp and accessRecords, a map from profile id to
        // that profile's newest stamp.
        val result = itemCategoryDao.saveOrUpdateToDatabase(userId, fullSync, response)

        val now = System.currentTimeMillis()

        // A page of exactly batchSize is treated as full. Only positive stamps from the result are
        // stored, so a zero never moves a stamp backwards.
        if(size == batchSize) {

            if(result.latestUpdateStamp > 0){
                preferenceDao.setLongForKey(PreferenceKey.SyncStampItemCategory, result.latestUpdateStamp)
            }

            for (profile in profiles) {
                profile.profileId?.let { pId ->
                    val pStamp = result.accessRecords[pId] ?: 0L
                    if(pStamp > 0 ) {
                        preferenceDao.setSyncStampForCollection(pId, CollectionType.ItemCategory, pStamp)
                    }
                }
            }

        } else {
            //If last result is zero then make it as now so for next sync fetch items from next session
            if(result.latestUpdateStamp == 0L) result.latestUpdateStamp = now

            // In a short page the global stamp is always written. For example, 120 records against
            // a batch of 500 with latestUpdateStamp 0 store the current time.
            preferenceDao.setLongForKey(PreferenceKey.SyncStampItemCategory, result.latestUpdateStamp)

            for (profile in profiles) {
                profile.profileId?.let { pId ->
                    val pStamp = result.accessRecords[pId] ?: 0L

                    //If last result is zero then make it as now so for next sync fetch items from next session
                    val syncStamp = if(pStamp == 0L) now else pStamp
                    // Every profile with an id gets a stamp, including profiles that received no
                    // records; profiles with a null id are skipped.
                    preferenceDao.setSyncStampForCollection(pId, CollectionType.ItemCategory, syncStamp)

                }
            }
        }
        // Both run stamps move to now after any non-empty pull, full page or not.
        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampItemCategory, now)
        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, now)

        // The count is the number received, not the number the DAO stored.
        return size
    }




    /**
     * Push item categories whose changes are not yet synced
     * */
    suspend fun pushItemCategories(session: String){
        try {
            /**
             * Pending categories that are not synced yet
             * */
            val response = getAllUnsynced()
            // At most 20 records go per push. A failed query (null) or nothing pending ends the
            // push quietly.
            if(response.isNullOrEmpty()) return

            // updatedStamp is refreshed and persisted before sending, so the records stay selected
            // as pending until updateSyncStamp records the server's answer.
            response.forEach { it.updatedStamp = System.currentTimeMillis() }
            itemCategoryDao.updateUpdatedStamp(response)

            // The pause guarantees that each deviceSyncStartStamp is at least 1000 ms later than
            // the persisted updatedStamp.
            delay(1_000)

            // deviceSyncStartStamp is set only on the copies being sent; it is not written to the
            // store here.
            response.forEach { it.deviceSyncStartStamp = System.currentTimeMillis() }

            Log.e("U|ItemCategory", "|${response.size}")

            val token = preferenceDao.getEzoToken()
            val latitude = preferenceDao.getLatitude()
            val longitude = preferenceDao.getLongitude()
            val pushData = PushData(response)

            val stamp = System.currentTimeMillis()

            val result = networkDao.ezoAPI.saveItemCategories(
                token, latitude, longitude, pushData,
                stamp, "37.0", session
            )

            when(result){
                is RetrofitResponse.Success -> {
                    Log.e("U|ItemCategory", "|$session|${result.body.records?.size?:0}")
                    // Only records the server echoes back get a sync stamp. Any others keep
                    // matching the pending query and are resent by a later push.
                    result.body.records?.forEach {
                        itemCategoryDao.updateSyncStamp(it)
                    }
                }
                is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                    // On failure nothing local changes, so the same records stay pending.
                    Log.e("U|ItemCategory", "|$session|$result")
                    val firebase = FirebaseCrashlytics.getInstance()
                    firebase.log("U|ItemCategory|$session|$result")
                }
            }

        }catch (ex: Exception){
            Utils.logError(ex,"ItemCategoryRepo :"," pushItemCategories : ")
        }
    }


    /**
     * All not deleted item categories of the active profile
     * */
    fun getAllByProfile(): List<ItemCategory>? {
        val profileId = preferenceDao.getActiveProfileId()
        try {
            val mutableRealm = itemCategoryDao.realm
            val result = mutableRealm.query<ItemCategory>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, null, 0
            ).find()
            // A detached, mutable copy is returned; a failure is logged and yields null.
            return result.copyFromRealm().toMutableList()
        }catch (ex: Exception){
            Utils.logError(ex,"ItemCategoryDao :  "," getAllByProfile : ")
        }
        return null
    }

    /**
     * Up to 20 item categories whose sync is pending
     * */
    fun getAllUnsynced(): List<ItemCategory>? {
        try {
            val mutableRealm = itemCategoryDao.realm
            // Pending means edited since the last sync or never given a server id. The limit caps
            // each push, so 45 pending records need three pushes of 20, 20 and 5.
            val result = mutableRealm.query<ItemCategory>(
                "updatedStamp > syncStamp || _serverIdRef == $0", null
            ).limit(20).find()
            return result.copyFromRealm().toMutableList()
        }catch (ex: Exception){
            Utils.logError(ex,"ItemCategoryDao :  "," getAllUnsynced : ")
        }
        return null
    }

    fun getAllUnsyncedCount(): Int? {
        try {
            val mutableRealm = itemCategoryDao.realm
            // Same predicate without the limit, so this count can exceed the 20 a single push
            // sends.
            val result = mutableRealm.query<ItemCategory>(
                "updatedStamp > syncStamp || _serverIdRef == $0", null
            ).find()
            return result.size
        }catch (ex: Exception){
            Utils.logError(ex,"ItemCategoryDao :  "," getAllUnsyncedCount : ")
        }
        return null
    }

    fun getAllSyncedCount(): Int? {
        try {
            val mutableRealm = itemCategoryDao.realm
            // TRUEPREDICATE counts every record, whatever its sync or deleted state.
            val result = mutableRealm.query<ItemCategory>("TRUEPREDICATE").find()
            return result.size
        }catch (ex: Exception){
            Utils.logError(ex,"ItemCategoryDao :  "," getAllSyncedCount : ")
        }
        return null
    }

    fun observeAllByProfile(): Flow<ResultsChange<ItemCategory>>? {
        val profileId = preferenceDao.getActiveProfileId()
        try {
            val mutableRealm = itemCategoryDao.realm
            // The flow emits a ResultsChange whenever matching records change, sorted by name. The
            // profile id is captured at call time, so a later profile switch needs a new call.
            return mutableRealm.query<ItemCategory>(
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, null, 0
            ).sort("name", Sort.ASCENDING).asFlow()
        }catch (ex: Exception){
            Utils.logError(ex,"ItemCategoryDao:","onChangeAllByProfile:")
        }
        return null
    }

    /**
     * delete item category
     * */
    fun deleteItemCategory(uuid: String){
        // An unknown uuid does nothing: no delete, no item update and no push.
        val result = itemCategoryDao.getByUUID(uuid)
        if (result != null) {
            try {
                val userId = preferenceDao.getMasterUserId()
                val userName = preferenceDao.getMasterUserName()

                val extraData = ExtraData()
                extraData.modifiedBy = userId
                extraData.modifiedByName = userName

                result.lastModifiedBy = userId
                result.lastModifiedByName = userName

                // After the delete, items in the same profile whose category equals this name have
                // it cleared to an empty string, stamped with the same modifier.
                itemCategoryDao.delete(result)

                itemDao.updateItemsCategory(result.profileId, result.name?:"", extraData, "")

                // The push job is queued so the deletion reaches the server through the pending
                // query.
                networkDao.enqueuePushItemCategories()
                networkDao.enqueuePushItemCategories()

            } catch (ex: Exception) {
                Utils.logError(ex, "ItemCategoryRepo :", " delete : ")
            }
        }

    }



}
