/*
 * Keeps stock adjustment records for the active profile in the local Realm store, applies their
 * quantities to item and month-wise stock, answers reporting queries and syncs records both ways
 * with a server. A local save fills owner fields, stores the record through ItemStockAdjustDao,
 * moves the linked item's stock and queues push work. A push sends up to 20 unsynced records and
 * writes back sync stamps from the reply. Both pull paths, JSON and zipped, attach each access
 * profile's last sync stamp, fetch records and hand them to saveRecords. saveRecords stores them
 * and moves the global and per-profile sync stamps kept in PreferenceDao, which the next pull
 * reads.
 */
package `in`.co.cynotix.data.repo

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken

import `in`.co.cynotix.data.dao.ItemDao
import `in`.co.cynotix.data.dao.ItemStockAdjustDao
import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.ItemStockAdjust
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.ItemStockAdjustUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.serialization.decompress

import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The query methods bypass the DAO's own query helpers and read itemStockAdjustDao.realm directly,
 * so field names in their query strings must match the ItemStockAdjust model.
 */
class ItemStockAdjustRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao,
    private val profileDao: ProfileDao,
    private val itemDao: ItemDao,
    private val monthWiseItemStockDao: MonthWiseItemStockDao,
    val itemStockAdjustDao: ItemStockAdjustDao
) : ItemStockAdjustUseCase {

    /**
     * Any exception is logged and swallowed, so callers get no signal that the save or the stock
     * update failed. userId and profileId come from the active user and profile, while createdBy
     * and the modifier come from the master user.
     */
    fun saveItemStockAdjust(itemStockAdjust: ItemStockAdjust) {

        try {

            val modifiedBy = preferenceDao.getMasterUserId()
            val modifiedByName = preferenceDao.getMasterUserName()

            val activeUserId = preferenceDao.getActiveUserId()
            val activeProfileId = preferenceDao.getActiveProfileId()

            // This carries the master user as modifier into itemDao.updateStock, which changes the
            // item's stock by the adjustment quantity.
            val extraData = ExtraData().apply {
                this.modifiedBy = modifiedBy
                this.modifiedByName = modifiedByName
            }
            itemStockAdjust.userId = activeUserId
            itemStockAdjust.profileId = activeProfileId
            itemStockAdjust.createdBy = modifiedBy
            itemStockAdjust.createdByName = modifiedByName

            val insertedData = itemStockAdjustDao.save(itemStockAdjust)

            if (insertedData != null) {
                // Item stock and month-wise stock are adjusted only when the record links to an
                // item. The month bucket is chosen from createdStamp, as it is for pulled
                // records.
                insertedData.linkedItemUUID?.let { itemUUID -> itemDao.updateStock(itemUUID, extraData, insertedData.quantity ?: 0.0) }
                // If createdStamp is null, updatedStamp is used, then 0.
                val updatedStamp = insertedData.createdStamp ?: insertedData.updatedStamp ?: 0L
                val quantity = insertedData.quantity ?: 0.0
                insertedData.linkedItemUUID?.let { itemUUID ->
                    monthWiseItemStockDao.modifyStock(
                        itemUUID,
                        updatedStamp,
                        quantity
                    )
                }
                // Items are pushed too, because the item's stock field has just changed.
                networkDao.enqueuePushItemStockAdjusts()
                networkDao.enqueuePushItems()
            }

        } catch (e: Exception) {
            Utils.logError(e, "ItemStockAdjustRepo :", " save : ")
        }
    }

    /**
     * Totals the non-deleted adjustments of one item, where value is the linkedItemUUID, whose
     * atKey stamp field lies in [start, end] inclusive. Positive quantities go to Added; zero,
     * negative and null quantities go to the else branch, so Reduced keeps its negative sign. For
     * example, quantities 5, -2, 3 and 0 give Added 8, Reduced -2 and a count of 4. On any
     * exception it returns null.
     */
    fun getQuantityTotals(
        start: Long,
        end: Long,
        atKey: StampKey,
        value: String
    ): LinkedHashMap<String, String>? {

        val activeProfileId = preferenceDao.getActiveProfileId()

        val hm = LinkedHashMap<String, String>()

        return try {
            var count = 0
            var totalQuantityAdded = 0.0
            var totalQuantityReduced = 0.0
            // atKey.value is spliced into the query as a field name, while the other values are
            // bound as arguments. A deletedStamp of null or 0 marks a live record.
            val query =
                "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND linkedItemUUID == $3 AND " +
                        "${atKey.value} >= $4 AND ${atKey.value} <= $5"
            val allItemsTime =
                itemStockAdjustDao.realm.query<ItemStockAdjust>(query, activeProfileId, null, 0, value, start, end).find()
            for (itemStockAdjust in allItemsTime) {

                count++
                if ((itemStockAdjust.quantity ?: 0.0) > 0.0) {
                    itemStockAdjust.quantity?.let { totalQuantityAdded += it }
                } else {
                    itemStockAdjust.quantity?.let { totalQuantityReduced += it }
                }
            }

            hm["Total Quantity Added"] =
                totalQuantityAdded.doubleToDisplayString()
            hm["Total Quantity Reduced"] =
                totalQuantityReduced.doubleToDisplayString()
            hm["Total ItemStockAdjust"] = count.toString()

            hm
        } catch (e: Exception) {
            Utils.logError(e, "ItemStockAdjustDao :", " getAllByTimeByItemByProfileBatch : ")
            null
        }
    }


    /**
     * pageNo selects a slice of 50 from the matches: page n covers indices n*50 up to min(n*50+50,
     * size). With 120 matches, page 2 returns indices 100 to 119. A null pageNo returns every
     * match copied out of Realm. If a page starts past the end, subList throws, and the catch
     * turns that into null.
     */
    fun getBatchByStampRange(
        lowerLimit: Long,
        upperLimit: Long,
        atKey: StampKey,
        pageNo: Int?,
        value: String
    ): List<ItemStockAdjust>? {

        val activeProfileId = preferenceDao.getActiveProfileId()

        return try {
            val query =
                "profileId == $0 AND linkedItemUUID == $1 AND ${atKey.value} >= $2 AND ${atKey.value} <= $3 AND (deletedStamp == $4 OR deletedStamp == $5)"
            val items = itemStockAdjustDao.realm.query<ItemStockAdjust>(
                query,
                activeProfileId,
                value,
                lowerLimit,
                upperLimit,
                null,
                0,
            ).find()
            // pages hold 50 records each
            val remainder = pageNo?.times(50)
            if (remainder != null) items.subList(remainder, min(remainder + 50, items.size)) else items.copyFromRealm()
        } catch (e: Exception) {
            Utils.logError(e, "ItemStockAdjustDao :  ", " getAllByTimeByItemBatch : ")
            null
        }
    }

    /**
     * Groups every live adjustment, across all profiles because there is no profileId filter, into
     * lists of (createdStamp, quantity) keyed by item UUID. Records come sorted newest first, so
     * each item's list is in descending stamp order, and the LinkedHashMap keeps items in the
     * order they were first met, newest activity first.
     */
    fun getLedgerDataByItem(): LinkedHashMap<String, MutableList<MwLedgerData>>? {
        return try {
            val list = LinkedHashMap<String, MutableList<MwLedgerData>>()
            val query = "(deletedStamp == $0 OR deletedStamp == $1)"
            val adjustments = itemStockAdjustDao.realm.query<ItemStockAdjust>(query, null, 0)
                .sort("createdStamp", Sort.DESCENDING).find()
            adjustments.forEach {
                val linkedItemUUID = it.linkedItemUUID ?: ""
                val stamp = it.createdStamp ?: 0L
                val quantity = it.quantity ?: 0.0
                // Records with no linked item or no positive createdStamp are left out.
                if (linkedItemUUID.isNotBlank() && stamp > 0L) {
                    val data = list[linkedItemUUID]
                    if (data != null) {
                        data.add(MwLedgerData(stamp, quantity))
                        list[linkedItemUUID] = data
                    } else list[linkedItemUUID] =
                        mutableListOf(MwLedgerData(stamp, quantity))
                }
            }
            list
        } catch (e: Exception) {
            Utils.logError(e, "ItemStockAdjustDao :  ", " getAllForMwCalc : ")
            null
        }
    }

    /**
     * A record counts as unsynced when it was edited after its last sync, or when it has no server
     * id yet.
     */
    fun getUnsyncedCount(): Int? {
        return try {
            val query = "updatedStamp > syncStamp || _serverIdRef == $0"
            itemStockAdjustDao.realm.query<ItemStockAdjust>(query, null).find().size
        } catch (e: Exception) {
            Utils.logError(e, "ItemStockAdjustDao :  ", " getAllUnsyncedCount : ")
            null
        }
    }

    /**
     * TRUEPREDICATE matches all rows, so this counts every stored adjustment, whatever its sync
     * state.
     */
    fun getSyncedCount(): Int? {
        return try {
            val query = "TRUEPREDICATE"
            itemStockAdjustDao.realm.query<ItemStockAdjust>(query).find().size
        } catch (e: Exception) {
            Utils.logError(e, "ItemStockAdjustDao :  ", "getAllSyncedCount : ")
            null
        }
    }

    fun getUnsynced(): MutableList<ItemStockAdjust>? {
        return try {
            val query = "updatedStamp > syncStamp || _serverIdRef == $0"
            // At most 20 records go per push. copyFromRealm detaches them, so the push can change
            // and serialize them outside a write transaction.
            itemStockAdjustDao.realm.query<ItemStockAdjust>(query, null).limit(20).find().copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "ItemStockAdjustDao :  ", " getAllUnsynced : ")
            null
        }
    }

    /**
     * Exceptions are logged and swallowed. On any non-success response the records keep their
     * unsynced state and are sent again on a later push.
     */
    suspend fun pushItemStockAdjusts(mobile: String) {

        try {

            val data = getUnsynced()
            if (data.isNullOrEmpty()) return
            // Every record chosen for sending gets its updatedStamp set to now, and that is stored
            // before the request. A record that stays unsynced therefore carries the newer stamp
            // into the next attempt.
            data.forEach { it.updatedStamp = System.currentTimeMillis() }
            itemStockAdjustDao.updateUpdatedStamp(data)

            // The one-second pause comes after updatedStamp is stored and before
            // deviceSyncStartStamp is set, so the start stamp is about a second later than the
            // stored edit stamp.
            delay(1_000)

            // deviceSyncStartStamp is set only on the detached copies being sent. No DAO call
            // stores it here.
            data.forEach { item -> item.deviceSyncStartStamp = System.currentTimeMillis() }

            Log.e("U|ItemStock", "|${data.size}")

            val token = preferenceDao.getEzoToken()
            val latitude = preferenceDao.getLatitude()
            val longitude = preferenceDao.getLongitude()
            val pushData = PushData(data)

            when (val response =
                networkDao.ezoAPI.saveItemStockAdjusts(token, latitude, longitude, pushData, System.currentTimeMillis(), "37.0", mobile)) {
                is RetrofitResponse.Success -> {

                    Log.e("U|ItemStock", "|$mobile|${response.body.records?.size ?: 0}")

                    // Only records the server echoes back get a sync stamp. Any left out still
                    // match the unsynced query and are picked up by the next getUnsynced.
                    response.body.records?.forEach { pair -> itemStockAdjustDao.updateSyncStamp(pair) }
                }
                is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                    Log.e("U|ItemStock", "|$mobile|$response")
                    FirebaseCrashlytics.getInstance().log("U|ItemStock|$mobile|$response")
                }
            }

        } catch (e: Exception) {
            Utils.logError(e, "ItemStockAdjustRepo :", " pushItemStockAdjusts : ")
        }

    }

    /**
     * Returns how many records the server sent, as counted by saveRecords. It returns null on a
     * null record list, on any failed response, on cancellation or on an exception.
     */
    suspend fun pullItemStockAdjusts(mobile: String, forFirstSync: Boolean): Int? {

        return withContext(Dispatchers.IO) {

            var success: Int? = null

            try {

                val profileList = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

                // Each access profile gets its own last sync stamp for this collection, so the
                // server can send per-profile changes. A null profileId is looked up under the
                // empty key.
                for (index in profileList.indices) {

                    val profileKey = profileList[index].profileId ?: ""

                    val stamp = preferenceDao.getSyncStampForCollection(
                        profileKey,
                        CollectionType.ItemStockAdjust
                    )

                    profileList[index].lastSyncStamp = stamp
                }

                val token = preferenceDao.getEzoToken()
                val latitude = preferenceDao.getLatitude()
                val longitude = preferenceDao.getLongitude()
                val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemStockAdjust)
                val initialSyncTime = preferenceDao.getInitialSyncTime()
                // PullData combines the collection-wide sync stamp, the initial sync time and the
                // per-profile stamps set above.
                val pullData = PullData(syncStamp, initialSyncTime, profileList)

                when (val response = networkDao.ezoAPI.fetchItemStockAdjusts(
                    token,
                    latitude,
                    longitude,
                    pullData,
                    System.currentTimeMillis(),
                    "37.0",
                    mobile
                )) {

                    is RetrofitResponse.Success -> {

                        Log.e("D|ItemStock", "|$mobile|${response.body.records?.size}")

                        // A missing record list gives null rather than 0, so callers can tell it
                        // apart from an empty reply, for which saveRecords returns 0.
                        if (response.body.records == null) return@withContext null

                        // flags a device clock more than 15 minutes away from the server time
                        val currentTime = System.currentTimeMillis()
                        val serverTime = response.body.st?.toMillis() ?: 0L
                        preferenceDao.setTimeZoneMismatch(abs(serverTime - currentTime) > 900000L)

                        // The batch size of 500 lets saveRecords tell a full page, where more
                        // records may remain, from a final partial page.
                        success = saveRecords(
                            profileList,
                            forFirstSync,
                            response.body.records,
                            500
                        )

                    }
                    is RetrofitResponse.Failure, is RetrofitResponse.NetworkError -> {
                        Log.e("D|ItemStock", "|$mobile|$response")
                        FirebaseCrashlytics.getInstance().log("D|ItemStock|$mobile|$response")
                    }
                    is RetrofitResponse.UnknownError -> {
                        Log.e("D|ItemStock", "|$mobile|$response")
                        FirebaseCrashlytics.getInstance().log("D|ItemStock|$mobile|$response")
                    }
                }


            } catch (e: CancellationException) {
                // Kotlin coroutine cancellation exceptions extend this type, so a cancelled pull
                // ends with null here instead of being rethrown.
                return@withContext null
            } catch (e: Exception) {
                Utils.logError(e, "ItemStockAdjustRepo :", " pullItemStockAdjusts : ")
                return@withContext null
            }

            return@withContext success

        }

    }

    /**
     * Same flow as pullItemStockAdjusts, but the reply is a compressed JSON array and the mobile
     * and forFirstSync values are fixed. The profile setup and the request run outside the try, so
     * their exceptions reach the caller.
     */
    suspend fun pullItemStockAdjustsInZip(): Int? {

        return withContext(Dispatchers.IO) {

            var success: Int? = null

            val profileList = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())

            for (index in profileList.indices) {

                val profileKey = profileList[index].profileId ?: ""

                val stamp = preferenceDao.getSyncStampForCollection(
                    profileKey,
                    CollectionType.ItemStockAdjust
                )

                profileList[index].lastSyncStamp = stamp
            }

            val token = preferenceDao.getEzoToken()
            val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampItemStockAdjust)
            val initialSyncTime = preferenceDao.getInitialSyncTime()
            val pullData = PullData(syncStamp, initialSyncTime, profileList)
            val mobile = "I"
            val forFirstSync = true

            val response =
                networkDao.ezoAPI.fetchItemStockAdjustsZip(
                    token,
                    pullData,
                    System.currentTimeMillis(),
                    "37.0",
                    mobile
                )

            // An unsuccessful HTTP response leaves success as null, and nothing is logged.
            if (response.isSuccessful) {

                try {
                    val bytes = response.body()?.bytes()
                    if (bytes != null) {
                        // The body is decompressed, decoded as UTF-8 text and parsed into
                        // ItemStockAdjust objects with the app's shared Gson setup.
                        val data = bytes.decompress().decodeToString()
                        val dataList: List<ItemStockAdjust>? = RetrofitFactory.buildGson()
                            .fromJson<List<ItemStockAdjust>?>(
                                data,
                                object : TypeToken<List<ItemStockAdjust>>() {}.type
                            )
                        Log.e("D|ItemStockAdjustZip", "|$mobile|${dataList?.size}")
                        if (dataList == null) return@withContext null

                        success =
                            saveRecords(
                                profileList,
                                forFirstSync,
                                dataList,
                                10000
                            )
                    }

                } catch (e: Exception) {
                    Utils.logError(e, "ItemStockAdjustRepo", "pullItemStockAdjustsInZip: ")
                }

            }
            return@withContext success
        }
    }

    /**
     * Stores a pulled page and moves the sync cursors. It returns the number of records received,
     * or 0 for a null or empty list, in which case no stamps change.
     */
    private fun saveRecords(
        profileList: MutableList<AccessProfileData>,
        forFirstSync: Boolean,
        itemStockAdjustList: List<ItemStockAdjust>?,
        batchSize: Int
    ): Int {

        var success = 0

        if (!itemStockAdjustList.isNullOrEmpty()) {

            success = itemStockAdjustList.size

            // The master user id is what goes into saveOrUpdateToDatabase here.
            val activeProfileId = preferenceDao.getMasterUserId()

            val dataToDatabaseResponse = itemStockAdjustDao.saveOrUpdateToDatabase(
                activeProfileId,
                forFirstSync,
                itemStockAdjustList
            )

            val stamp = System.currentTimeMillis()

            // On a first sync, month-wise stock is not touched. Later pulls add only newly
            // inserted records that are not deleted; records that were updated do not change it.
            if (!forFirstSync) {
                dataToDatabaseResponse.newRecords.forEach {
                    // deletedStamp < 1 means null or 0, which is a live record.
                    if (it is ItemStockAdjust && (it.deletedStamp ?: 0L) < 1) {
                        monthWiseItemStockDao.modifyStock(
                            it.linkedItemUUID.orEmpty(),
                            it.createdStamp ?: 0L,
                            it.quantity ?: 0.0
                        )
                    }
                }
            }

            // A full page means the server may hold more records, so each cursor moves only to a
            // stamp actually seen, and only when it is positive. A partial page means the client
            // has caught up, so any cursor with no stamp falls back to now. For example, 120
            // records with latestUpdateStamp 0 on a 500 page set the global stamp, and every
            // profile that had no records, to the current time.
            if (success == batchSize) {

                if (dataToDatabaseResponse.latestUpdateStamp > 0L) preferenceDao.setLongForKey(
                    PreferenceKey.SyncStampItemStockAdjust,
                    dataToDatabaseResponse.latestUpdateStamp
                )

                for (index in profileList.indices) {

                    val profileKey = profileList[index].profileId ?: continue

                    // accessRecords maps a profile id to the latest record stamp the DAO saw for
                    // that profile. Profiles absent from it read as 0 and are skipped on a full
                    // page.
                    val lastRecordTimeStamp = dataToDatabaseResponse.accessRecords[profileKey] ?: 0L
                    if (lastRecordTimeStamp > 0L) {
                        preferenceDao.setSyncStampForCollection(
                            profileKey,
                            CollectionType.ItemStockAdjust,
                            lastRecordTimeStamp
                        )
                    }

                }

            } else {

                if (dataToDatabaseResponse.latestUpdateStamp == 0L) dataToDatabaseResponse.latestUpdateStamp =
                    stamp

                preferenceDao.setLongForKey(
                    PreferenceKey.SyncStampItemStockAdjust,
                    dataToDatabaseResponse.latestUpdateStamp
                )

                for (index in profileList.indices) {

                    val profileKey = profileList[index].profileId ?: continue

                    var lastRecordTimeStamp = dataToDatabaseResponse.accessRecords[profileKey] ?: 0L

                    if (lastRecordTimeStamp == 0L) {
                        lastRecordTimeStamp = stamp
                    }

                    preferenceDao.setSyncStampForCollection(
                        profileKey,
                        CollectionType.ItemStockAdjust,
                        lastRecordTimeStamp
                    )
                }

            }
            // Run stamps are written only when a non-empty page was processed.
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampItemStockAdjust, stamp)
            preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, stamp)
        }

        return success

    }

}
