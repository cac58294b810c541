/*
 * Reads and writes stock adjustment records in a Realm database, finding each one by its local
 * UUID string. App-side saves give the record a new UUID and fresh timestamps. Saves of existing
 * records keep their stamps, except that the sync stamp is pushed past the update stamp. The bulk
 * merge runs in one transaction and reports the newest update time for the current user and for
 * each other profile. Single-record methods do a blocking write, then return a detached copy
 * re-read by UUID, and log any failure and return null.
 */
package `in`.co.cynotix.data.dao

import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.notifications.ResultsChange
import `in`.co.cynotix.data.model.ItemStockAdjust
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

class ItemStockAdjustDao @Inject constructor(val realm: Realm) : BaseDao<ItemStockAdjust> {

    /**
     * Returns an unmanaged copy that can be read outside a transaction; if UUIDs repeat, the first
     * result wins, and no match or a failed query gives null.
     */
    override fun getByUUID(uuid: String): ItemStockAdjust? {
        return try {
            realm.query<ItemStockAdjust>("_localUUID == $0", uuid)
                .find().copyFromRealm().firstOrNull()
        } catch (ex: Exception) {
            Utils.logError(ex, "ItemStockAdjustDao :  ", " getByUUID : ")
            null
        }
    }

    override fun save(data: ItemStockAdjust): ItemStockAdjust? {
        try {
            val timeStamp = System.currentTimeMillis()
            // This overwrites any UUID already on the object, and the caller's object is changed
            // in place, so afterwards it carries the new UUID and stamps.
            data._localUUID = RealmUUID.random().toString()
            data.createdStamp = timeStamp
            data.updatedStamp = timeStamp
            data.userUpdatedStamp = timeStamp
            data.deletedStamp = 0L
            data.syncStamp = 0L
            realm.writeBlocking { copyToRealm(data, UpdatePolicy.ALL) }
            // Re-reads the row instead of returning data, so callers get a detached copy of what
            // was stored.
            return getByUUID(data._localUUID ?: "")
        } catch (ex: Exception) {
            Utils.logError(ex, "ItemStockAdjustDao :  ", " save : ")
            return null
        }
    }

    /**
     * Stores the record as given, keeping its UUID and stamps. For example, updatedStamp 1000 with
     * syncStamp 900 or null becomes syncStamp 1010, while syncStamp 1200 is kept.
     */
    override fun saveDb(data: ItemStockAdjust): ItemStockAdjust? {
        try {
            // Keep the sync stamp ahead of the last update
            if ((data.syncStamp ?: 0L) <= (data.updatedStamp ?: 0L)) {
                data.syncStamp = ((data.updatedStamp ?: 0L) + 10L)
            }
            realm.writeBlocking { copyToRealm(data, UpdatePolicy.ALL) }
            // A null UUID returns null even though the write went through.
            return data._localUUID?.let { getByUUID(it) }
        } catch (ex: Exception) {
            Utils.logError(ex, "ItemStockAdjustDao :  ", " saveDb : ")
            return null
        }
    }

    /**
     * With overwrite, every record replaces its stored version; otherwise only UUIDs not yet
     * stored are inserted and listed in newRecords. Nothing here catches errors, so a failure
     * cancels the whole transaction and is thrown to the caller.
     */
    override fun saveOrUpdateToDatabase(userId: String, overwrite: Boolean, localData: List<ItemStockAdjust>?): DataToDatabaseResponse =
        realm.writeBlocking {
            var maxUpdatedStamp = 0L
            val profilesUpdate = mutableMapOf<String, Long>()
            val newRecords = ArrayList<ItemStockAdjust>()

            localData?.forEach { adjust ->
                if ((adjust.syncStamp ?: 0L) <= (adjust.updatedStamp ?: 0L))
                    adjust.syncStamp = ((adjust.updatedStamp ?: 0L) + 10L)

                if (overwrite) {
                    copyToRealm(adjust, UpdatePolicy.ALL)
                } else {
                    // Only insert records that are not stored yet
                    query(ItemStockAdjust::class, "_localUUID == $0", adjust._localUUID ?: "").first().find()
                        ?: run { copyToRealm(adjust, UpdatePolicy.ALL); newRecords.add(adjust) }
                }

                // Stamps are tallied for every record, whether inserted or not. Records owned by
                // userId raise one overall maximum; others keep the largest update stamp per
                // profileId, so profile P seen with 500 and then 300 keeps 500. Records with no
                // profileId are left out.
                if (adjust.userId == userId) {
                    if ((adjust.updatedStamp ?: 0L) > maxUpdatedStamp)
                        maxUpdatedStamp = adjust.updatedStamp ?: 0L
                } else {
                    adjust.profileId?.let { id ->
                        profilesUpdate[id]?.let {
                            if ((adjust.updatedStamp ?: 0L) > it)
                                profilesUpdate[id] = adjust.updatedStamp ?: 0L
                        } ?: run {
                            profilesUpdate[id] = adjust.updatedStamp ?: 0L
                        }
                    }
                }
            }
            // With null or empty input, or no records for userId, the maximum stays 0.
            DataToDatabaseResponse(maxUpdatedStamp, profilesUpdate).apply { this.newRecords = newRecords }
        }

    /**
     * Copies only the server reference and sync stamp onto the stored row; if no row matches,
     * nothing changes and the re-read returns null.
     */
    override fun updateSyncStamp(data: ItemStockAdjust): ItemStockAdjust? {
        try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    query(ItemStockAdjust::class, "_localUUID == $0", uuid).first().find()?.run {
                        _serverIdRef = data._serverIdRef
                        syncStamp = data.syncStamp
                    }
                }
                return getByUUID(uuid)
            }
            return null
        } catch (ex: Exception) {
            Utils.logError(ex, "ItemStockAdjustDao :  ", " updateSyncStamp : ")
            return null
        }
    }

    /**
     * Sets each stored row's update stamp to that of the matching list item; items with a null
     * UUID or no stored row are skipped. Returns true after the write, or null if it threw.
     */
    override fun updateUpdatedStamp(dataList: List<ItemStockAdjust>): Boolean? {
        try {
            realm.writeBlocking {
                dataList.map {
                    it._localUUID?.let { uuid ->
                        query(ItemStockAdjust::class, "_localUUID == $0", uuid).first().find()?.let { stored ->
                            stored.updatedStamp = it.updatedStamp
                        }
                    }
                }
            }
            return true
        } catch (ex: Exception) {
            Utils.logError(ex, "ItemStockAdjustDao :  ", " updateUpdatedStamp : ")
            return null
        }
    }

    /** The profile's live adjustments of the item, as they change. */
    fun onChangeAllByItemByProfile(profileId: String, itemUuid: String): Flow<ResultsChange<ItemStockAdjust>>? =
        daoRead("ItemStockAdjustDao", "onChangeAllByItemByProfile") { realm.observeByItem<ItemStockAdjust>(profileId, itemUuid, "linkedItemUUID == $3") }
}
