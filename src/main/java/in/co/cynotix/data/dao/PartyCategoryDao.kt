/*
 * Stores PartyCategory records in a Realm database and merges in records that arrive from a sync
 * source. Every write runs inside a realm.writeBlocking transaction. Single-record writes then
 * read the row back by _localUUID through getByUUID, which returns a detached copy, so callers
 * never hold a live managed object. Local edits stamp updatedStamp and userUpdatedStamp with the
 * current clock, while updateDb and saveOrUpdateToDatabase copy incoming stamps as they are.
 * Deletion is soft: it sets deletedStamp, and the profile queries keep only rows whose
 * deletedStamp is 0 or null.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.Flow

/**
 * One injected Realm instance serves every method. The try-based methods pass any exception to
 * Utils.logError and return null instead of throwing.
 */
class PartyCategoryDao @Inject constructor(val realm: Realm) : BaseDao<PartyCategory> {

    /**
     * Soft delete: the row stays in storage, with its deletion and modifier fields set. It returns
     * the re-read copy, or null when data has no _localUUID, when no stored row matches, or when
     * the write fails.
     */
    override fun delete (data: PartyCategory): PartyCategory? {
        try {
            val uuId = data._localUUID

            uuId?.let {
                // The transaction commits before getByUUID runs, so the copy returned to the
                // caller already carries the new stamps.
                realm.writeBlocking {
                    val singleDataFromRealm: PartyCategory? =
                        queryFirstOrNull(query = "_localUUID == $0", args = arrayOf(uuId))
                    singleDataFromRealm?.let { existingData ->
                        existingData.lastModifiedBy = data.lastModifiedBy
                        existingData.lastModifiedByName = data.lastModifiedByName
                        // A single clock reading feeds all three stamps, so deletedStamp,
                        // updatedStamp and userUpdatedStamp end up equal to the same millisecond
                        // value.
                        val system = System.currentTimeMillis()
                        existingData.deletedStamp = system
                        existingData.updatedStamp = system
                        existingData.userUpdatedStamp = system
                    }
                }
            }

            // When _localUUID is null, nothing is written or read, and control falls through to
            // return null.
            uuId?.let {
                val response = getByUUID(uuid = it)
                if (response != null) {
                    return response
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " delete : ")
            return null
        }
        return null
    }

    override fun getByUUID(uuid: String): PartyCategory? {
        try {
            // The $0 placeholder binds uuid as a query argument. copyFromRealm detaches the
            // results from the Realm, and firstOrNull turns an empty result into null.
            val realmResults = realm.query<PartyCategory>(query = "_localUUID == $0", uuid).find()
            var dtoResults: List<PartyCategory> = realmResults.copyFromRealm()
            return dtoResults.firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " getByUUID : ")
            return null
        }
    }

    /**
     * Creates a new local record and writes the new identifier and stamps into the caller's object
     * as well. Any _localUUID the caller had set is replaced with a fresh random one.
     */
    override fun save(data: PartyCategory): PartyCategory? {
        try {
            val UUID = RealmUUID.random()
            data._localUUID = UUID.toString()
            val system = System.currentTimeMillis()
            data.createdStamp = system
            data.updatedStamp = system
            data.userUpdatedStamp = system
            // A deletedStamp of 0 matches the live filter in getAllByProfile. A syncStamp of 0 is
            // at or below updatedStamp, so it meets the same condition that saveDb uses to raise
            // the stamp.
            data.deletedStamp = 0L
            data.syncStamp = 0L

            realm.writeBlocking {
                copyToRealm(data, updatePolicy = UpdatePolicy.ALL)
            }

            val response = getByUUID(uuid = UUID.toString())

            return response
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " save : ")
            return null
        }
    }

    /**
     * Stores a record supplied from outside as given, after making sure syncStamp is ahead of
     * updatedStamp. It returns null when the record has no _localUUID.
     */
    override fun saveDb(data: PartyCategory): PartyCategory? {
        try {

            val defaultStamp = 0L
            val incrementStamp = 10L
            val receivedSyncStamp = data.syncStamp ?: defaultStamp
            val receivedUpdatedStamp = data.updatedStamp ?: defaultStamp
            // Worked cases: updatedStamp 1000 and syncStamp 900 gives syncStamp 1010; syncStamp
            // 2000 is kept as it is; both null compare as 0 <= 0, so syncStamp becomes 10.
            if (receivedSyncStamp <= receivedUpdatedStamp) {
                data.syncStamp = (data.updatedStamp ?: 0L) + incrementStamp
            }

            realm.writeBlocking {
                copyToRealm(data, updatePolicy = UpdatePolicy.ALL)
            }

            data._localUUID?.let {
                val response = getByUUID(uuid = it)
                if (response != null) {
                    return response
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " saveDb : ")
            return null
        }
        return null
    }

    /**
     * Writes the whole list in one transaction and reports the highest updatedStamp seen. It has
     * no try block, so an exception reaches the caller. A null list yields a response of 0 with an
     * empty map.
     */
    override fun saveOrUpdateToDatabase(userId: String, readAll: Boolean, list: List<PartyCategory>?): DataToDatabaseResponse {
        var latestServerUpdate = 0L

        // to maintain profile wise records
        val latestProfileUpdate = mutableMapOf<String, Long>()

        return realm.writeBlocking {
            // Determine if the list itself is null once
            val incomingList = list

            incomingList?.let { listNotNull ->
                listNotNull.forEach { newData ->

                    // Sync Stamp Logic
                    val defaultStamp = 0L
                    val incrementStamp = 10L
                    val receivedSyncStamp = newData.syncStamp ?: 0L
                    val receivedUpdatedStamp = newData.updatedStamp ?: defaultStamp
                    if (receivedSyncStamp <= receivedUpdatedStamp) {
                        newData.syncStamp = (newData.updatedStamp ?: 0L) + incrementStamp
                    }


                    // With readAll, every item is upserted without comparing against what is
                    // stored. Otherwise a stored row is changed only when the incoming one is
                    // newer.
                    if (readAll) {
                        /* Overwrite every item with the incoming data (using ALL policy). */
                        copyToRealm(instance = newData, updatePolicy = UpdatePolicy.ALL)
                    } else {


                        val existingData: PartyCategory? = queryFirst(
                            query = "_localUUID == $0",
                            args = arrayOf<String>(newData._localUUID.orEmpty())
                        )

                        // The merge is field by field. lastModifiedByName and createdByName are
                        // not among the copied fields, so stored values for those stay as they
                        // were.
                        if (existingData != null) {

                            // Compare Timestamps: Overwrite ONLY if the remote data is truly more recent.
                            val defaultStamp = 0L
                            val receivedUpdatedStamp = newData.updatedStamp ?: defaultStamp
                            val receivedServerIdRef = newData._serverIdRef
                            val receivedCreatedStamp = newData.createdStamp
                            val receivedDeletedStamp = newData.deletedStamp
                            val receivedSyncStamp = newData.syncStamp
                            val receivedDeviceSyncStartStamp = newData.deviceSyncStartStamp
                            val receivedUserUpdatedStamp = newData.userUpdatedStamp
                            val receivedUserId = newData.userId
                            val receivedCreatedBy = newData.createdBy
                            val receivedLastModifiedBy = newData.lastModifiedBy
                            val receivedProfileId = newData.profileId
                            val receivedName = newData.name
                            val receivedSavedPosition = newData.savedPosition


                            // The comparison is strict. With a stored updatedStamp of 5000, an
                            // incoming 5000 changes nothing, while 5001 overwrites every listed
                            // field.
                            if (receivedUpdatedStamp > (existingData.updatedStamp ?: defaultStamp)) {
                                existingData._serverIdRef = receivedServerIdRef
                                existingData.createdStamp = receivedCreatedStamp
                                existingData.deletedStamp = receivedDeletedStamp
                                existingData.syncStamp = receivedSyncStamp
                                existingData.deviceSyncStartStamp = receivedDeviceSyncStartStamp
                                existingData.updatedStamp = newData.updatedStamp
                                existingData.userUpdatedStamp = receivedUserUpdatedStamp
                                existingData.userId = receivedUserId
                                existingData.createdBy = receivedCreatedBy
                                existingData.lastModifiedBy = receivedLastModifiedBy
                                existingData.profileId = receivedProfileId
                                existingData.name = receivedName
                                existingData.savedPosition = receivedSavedPosition
                            }
                        } else {
                            /* NEW INSERT (Object did not exist locally)
                             * Action: Insert the new object (using ALL policy).
                             */
                            copyToRealm(instance = newData, updatePolicy = UpdatePolicy.ALL)
                        }
                    }

                    // --- Timestamp Tracking Logic ---
                    // Track the highest remote timestamp for the current user and per profile.
                    val newDataUserId = newData.userId
                    // Tracking runs for every item, whether or not it was written. Items with the
                    // caller's userId raise latestServerUpdate. Other items are grouped by
                    // profileId, and items with a null profileId are counted nowhere.
                    val currentUserIdOrEmpty = userId.orEmpty()
                    if (newDataUserId == currentUserIdOrEmpty) {
                        latestServerUpdate = max(latestServerUpdate, newData.updatedStamp ?: 0L)
                    } else {
                        val newDataProfileId = newData.profileId
                        if (newDataProfileId != null) {
                            // This keeps the maximum per profile. For example, items for profile p
                            // with stamps 300 and then 700 leave p mapped to 700, in either order.
                            val existingStamp = latestProfileUpdate[newDataProfileId]
                            if (existingStamp != null) {
                                latestProfileUpdate[newDataProfileId] = max(existingStamp, newData.updatedStamp ?: 0L)
                            } else {
                                latestProfileUpdate[newDataProfileId] = newData.updatedStamp ?: 0L
                            }
                        }
                    }
                }
            }
            // The response is the block's last expression, so writeBlocking returns it as the
            // transaction result.
            DataToDatabaseResponse(
                latestUpdateStamp = latestServerUpdate,
                accessRecords = latestProfileUpdate
            )
        }
    }

    /**
     * Applies a user edit of name and savedPosition and stamps updatedStamp with the clock.
     * syncStamp is left unchanged, so the new updatedStamp can pass it.
     */
    override fun update(data: PartyCategory): PartyCategory? {
        try {
            val uuId = data._localUUID
            uuId?.let {
                realm.writeBlocking {
                    val singleDataFromRealm: PartyCategory? =
                        queryFirst(query = "_localUUID == $0", args = arrayOf(uuId))
                    singleDataFromRealm?.let { existingData ->
                        existingData.lastModifiedBy = data.lastModifiedBy
                        existingData.lastModifiedByName = data.lastModifiedByName
                        existingData.name = data.name
                        existingData.savedPosition = data.savedPosition
                        val system = System.currentTimeMillis()
                        existingData.updatedStamp = system
                        existingData.userUpdatedStamp = system
                    }
                }
            }
                uuId?.let {
                    val response = getByUUID(uuid = it)
                    if (response != null) {
                        return response
                    }
                }
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " update : ")
            return null
        }
        return null
    }

    /**
     * Overwrites the stored row with every listed field from data, including all stamps. Unlike
     * saveOrUpdateToDatabase, it does not compare updatedStamp first, and it does not adjust
     * syncStamp.
     */
    override fun updateDb(data: PartyCategory): PartyCategory? {
        try {
            val uuId = data._localUUID
            uuId?.let {
                realm.writeBlocking {
                    val singleDataFromRealm: PartyCategory? =
                        queryFirst(query = "_localUUID == $0", args = arrayOf(uuId))
                    singleDataFromRealm?.let { existingData ->
                        existingData._serverIdRef = data._serverIdRef
                        existingData.createdStamp = data.createdStamp
                        existingData.deletedStamp = data.deletedStamp
                        existingData.syncStamp = data.syncStamp
                        existingData.deviceSyncStartStamp = data.deviceSyncStartStamp
                        existingData.updatedStamp = data.updatedStamp
                        existingData.userUpdatedStamp = data.userUpdatedStamp
                        existingData.userId = data.userId
                        existingData.profileId = data.profileId
                        existingData.createdBy = data.createdBy
                        existingData.createdByName = data.createdByName
                        existingData.lastModifiedBy = data.lastModifiedBy
                        existingData.lastModifiedByName = data.lastModifiedByName
                        existingData.name = data.name
                        existingData.savedPosition = data.savedPosition
                    }
                }
            }

            uuId?.let {
                val response = getByUUID(uuid = it)
                if (response != null) {
                    return response
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " updateDb : ")
            return null
        }
        return null
    }

    /**
     * Each category gets its own transaction, so an exception partway through leaves the earlier
     * changes committed and returns null. The method returns true even when no row matched.
     */
    fun updateSavedPosition(data: List<PartyCategory>): Boolean? {
        try {
            data.forEach { category ->
                val uuId = category._localUUID
                uuId?.let {
                    realm.writeBlocking {
                        val singleDataFromRealm: PartyCategory? =
                            queryFirst(query = "_localUUID == $0", args = arrayOf(uuId))
                        singleDataFromRealm?.let { existingData ->
                            if (existingData.savedPosition != category.savedPosition) {
                                existingData.lastModifiedBy = category.lastModifiedBy
                                existingData.lastModifiedByName = category.lastModifiedByName
                                existingData.savedPosition = category.savedPosition
                                val system = System.currentTimeMillis()
                                existingData.updatedStamp = system
                                existingData.userUpdatedStamp = system
                            }
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " updateSavedPosition : ")
            return null
        }
    }

    /**
     * Changes only _serverIdRef and syncStamp on the stored row. All other fields, including
     * updatedStamp, keep their stored values.
     */
    override fun updateSyncStamp(data: PartyCategory): PartyCategory? {
        try {
            val uuId = data._localUUID
            uuId?.let {
                realm.writeBlocking {
                    val singleDataFromRealm: PartyCategory? =
                        queryFirst(query = "_localUUID == $0", args = arrayOf(uuId))
                    singleDataFromRealm?.let { existingData ->
                        existingData._serverIdRef = data._serverIdRef
                        existingData.syncStamp = data.syncStamp
                    }
                }
            }

            uuId?.let {
                val response = getByUUID(uuid = it)
                if (response != null) {
                    return response
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " updateSyncStamp : ")
            return null
        }
        return null
    }

    /**
     * All items share one transaction, unlike updateSavedPosition. Items with a null _localUUID,
     * or with no stored match, are skipped without error.
     */
    override fun updateUpdatedStamp(dataList: List<PartyCategory>): Boolean? {
        try {
            realm.writeBlocking {
                dataList.forEach { param ->
                    val uuId = param._localUUID
                    uuId?.let {
                        val singleDataFromRealm: PartyCategory? = queryFirst(query = "_localUUID == $0", args = arrayOf(uuId))
                        singleDataFromRealm?.let { existingData ->
                            existingData.updatedStamp = param.updatedStamp
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "PartyCategoryDao :", " updateUpdatedStamp : ")
            return null
        }
    }

    /** The profile's live categories in their saved order. */
    fun getAllByProfile(profileId: String): List<PartyCategory>? = daoRead("PartyCategoryDao", "getAllByProfile") {
        // A deletedStamp of 0 or null marks a live row. Results are ordered by savedPosition and
        // detached with copyFromRealm.
        realm.query<PartyCategory>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null)
            .sort("savedPosition").find().copyFromRealm()
    }

    /**
     * Each of these reads goes through daoRead with the class and method name.
     */
    fun getAllUnsynced(): List<PartyCategory>? = daoRead("PartyCategoryDao", "getAllUnsynced") { realm.unsynced<PartyCategory>(20) }

    fun countSynced(): Int? = daoRead("PartyCategoryDao", "countSynced") { realm.storedCount<PartyCategory>() }

    fun countUnsynced(): Int? = daoRead("PartyCategoryDao", "countUnsynced") { realm.unsyncedCount<PartyCategory>() }

    fun onChangeAllByProfile(profileId: String): Flow<ResultsChange<PartyCategory>>? = daoRead("PartyCategoryDao", "onChangeAllByProfile") {
        // This uses the same live filter as getAllByProfile, but without sorting and without
        // copying. The Flow emits the query's result changes.
        realm.query<PartyCategory>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null).asFlow()
    }
}
