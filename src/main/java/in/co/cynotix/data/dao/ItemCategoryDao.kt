/*
 * Keeps ItemCategory records in Realm, finding each one by its `_localUUID` string. Local edits
 * (`update`, `delete`, `updateSavedPosition`) stamp the row with the current clock. The `Db`,
 * sync-stamp and list-save paths copy stamps and fields from the incoming object as they are. Each
 * single-record change runs in one `writeBlocking` transaction and then reads the row again
 * through `getByUUID`, which returns a detached copy. Most methods catch exceptions, log them
 * through `Utils.logError` and return null; `saveOrUpdateToDatabase` does not.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.getRealm
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

/**
 * Every method works through the one injected Realm; `updateSavedPosition` is the only method here
 * without `override`.
 */
class ItemCategoryDao @Inject constructor(val realm: Realm) : BaseDao<ItemCategory> {
    /**
     * Changes only the name, the saved position and the last-modifier fields, and gives
     * `updatedStamp` and `userUpdatedStamp` the same `now`. Returns null when the UUID is null,
     * and also when no row matches, because the re-read then finds nothing.
     */
    override fun update(data: ItemCategory): ItemCategory? {
        return try {
            if (data._localUUID != null){
                realm.writeBlocking {
                    // The lambda form of `find` runs on the managed object inside the write
                    // transaction, so plain assignments are saved when the block commits; a
                    // missing row arrives as null and nothing is written.
                    query(ItemCategory::class,"_localUUID == $0",data._localUUID).first().find {
                        it?.let {
                            it.lastModifiedBy = data.lastModifiedBy
                            it.lastModifiedByName = data.lastModifiedByName
                            it.name = data.name
                            it.savedPosition = data.savedPosition
                            val now = System.currentTimeMillis()
                            it.updatedStamp = now
                            it.userUpdatedStamp = now
                        }
                    }
                }
                // The re-read happens after the transaction has committed, so the returned copy
                // shows the new values and can be used outside a transaction.
                val id = data._localUUID
                id?.let {
                    getByUUID(it)
                }
            }else{
                null
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  "," update : ")
            null
        }
    }

    /**
     * Copies the stamps, ownership and content fields from `data` exactly as given, without
     * reading the clock, so the stored row ends up with the caller's timestamps.
     */
    override fun updateDb(data: ItemCategory): ItemCategory? {
        return try {
            if (data._localUUID != null){
                realm.writeBlocking {
                    query(ItemCategory::class,"_localUUID == $0",data._localUUID).first().find { existingData ->
                        existingData?.let {
                            it._serverIdRef = data._serverIdRef
                            it.createdStamp = data.createdStamp
                            it.deletedStamp = data.deletedStamp
                            it.syncStamp = data.syncStamp
                            it.deviceSyncStartStamp = data.deviceSyncStartStamp
                            it.updatedStamp = data.updatedStamp
                            it.userUpdatedStamp = data.userUpdatedStamp

                            it.userId = data.userId
                            it.profileId = data.profileId
                            it.createdBy = data.createdBy
                            it.createdByName = data.createdByName
                            it.lastModifiedBy = data.lastModifiedBy
                            it.lastModifiedByName = data.lastModifiedByName
                            it.name = data.name
                            it.savedPosition = data.savedPosition
                        }
                    }
                }
                val id = data._localUUID
                id?.let {
                    getByUUID(it)
                }
            }else{
                null
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  "," updateDb : ")
            null
        }
    }

    /**
     * Only the server reference and `syncStamp` change; `updatedStamp` stays as it was, so the
     * row's edit time is not moved.
     */
    override fun updateSyncStamp(data: ItemCategory): ItemCategory? {
        return try {
            if (data._localUUID != null){
                realm.writeBlocking {
                    query(ItemCategory::class,"_localUUID == $0",data._localUUID).first().find { existingData ->
                        existingData?.let {
                            it._serverIdRef = data._serverIdRef
                            it.syncStamp = data.syncStamp
                        }
                    }
                }
                val id = data._localUUID
                id?.let {
                    getByUUID(it)
                }
            }else{
                null
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  "," updateSyncStamp : ")
            null
        }
    }

    /**
     * Marks the row deleted by setting `deletedStamp` together with both update stamps to one
     * `now`; the row stays in the Realm and the returned copy carries the non-zero `deletedStamp`.
     */
    override fun delete(data: ItemCategory): ItemCategory? {
        return try {
            if (data._localUUID != null){
                realm.writeBlocking {
                    query(ItemCategory::class,"_localUUID == $0",data._localUUID).first().find { existingData ->
                        existingData?.let {
                            it.lastModifiedBy = data.lastModifiedBy
                            it.lastModifiedByName = data.lastModifiedByName
                            val now = System.currentTimeMillis()
                            it.deletedStamp = now
                            it.updatedStamp = now
                            it.userUpdatedStamp = now
                        }
                    }
                }
                val id = data._localUUID
                id?.let {
                    getByUUID(it)
                }
            }else{
                null
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  "," delete : ")
            null
        }
    }

    override fun save(data: ItemCategory): ItemCategory? {
        return try {
            // Overwrites any `_localUUID` already on `data` with a new random one, and this also
            // changes the caller's object.
            val id = RealmUUID.random().toString()
            data._localUUID = id
            val now = System.currentTimeMillis()
            data.createdStamp = now
            data.updatedStamp = now
            data.userUpdatedStamp = now
            // Zero delete and sync stamps stand for a row that is neither deleted nor synced yet.
            data.deletedStamp = 0L
            data.syncStamp = 0L
            realm.writeBlocking {
                copyToRealm(data,updatePolicy = UpdatePolicy.ALL)
            }
            getByUUID(id)
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  "," save : ")
            null
        }
    }

    override fun saveDb(data: ItemCategory): ItemCategory? {
        return try {
            // Makes sure `syncStamp` ends up above `updatedStamp`, with null read as 0. Example:
            // sync 0 and updated 1000 gives sync 1010; sync 1500 and updated 1000 stays 1500; both
            // null gives 10.
            if ((data.syncStamp ?: 0L) <= (data.updatedStamp ?: 0L)) data.syncStamp = (data.updatedStamp ?: 0L) + 10
            realm.writeBlocking {
                copyToRealm(data,updatePolicy = UpdatePolicy.ALL)
            }
            // Unlike `save`, the caller's own UUID is kept; when it is null the row is still
            // written but null is returned.
            if (data._localUUID != null){
                val id = data._localUUID
                id?.let {
                    getByUUID(it)
                }
            }else{
                null
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  "," saveDb : ")
            null
        }
    }

    /**
     * Handles the whole list in one write transaction with no catch, so an exception reaches the
     * caller. A null list returns a 0 stamp and an empty map.
     */
    override fun saveOrUpdateToDatabase(
        userId: String,
        isBulkSync: Boolean,
        data: List<ItemCategory>?
    ): DataToDatabaseResponse {
        return realm.writeBlocking {
            var userUpdatedStamp = 0L
            val profileUpdatedStampMap = mutableMapOf<String, Long>()
            data?.forEach { itemCategory ->
                if ((itemCategory.syncStamp ?: 0L) <= (itemCategory.updatedStamp ?: 0L)) itemCategory.syncStamp = (itemCategory.updatedStamp ?: 0L) + 10
                // Bulk mode writes every record with no comparison; otherwise an existing row is
                // overwritten only when the incoming `updatedStamp` is strictly greater. Example:
                // incoming 2000 against stored 2000 keeps the stored row.
                if (isBulkSync){
                    copyToRealm(itemCategory,updatePolicy = UpdatePolicy.ALL)
                }else{
                    // A null UUID is queried as the empty string, and the record is inserted if no
                    // row has that value.
                    val existingData = query(ItemCategory::class,"_localUUID == $0", itemCategory._localUUID ?: "").first().find()
                    if (existingData != null){
                        if ((itemCategory.updatedStamp ?: 0L) > (existingData.updatedStamp ?: 0L)){
                            existingData._serverIdRef = itemCategory._serverIdRef
                            existingData.createdStamp = itemCategory.createdStamp
                            existingData.deletedStamp = itemCategory.deletedStamp
                            existingData.syncStamp = itemCategory.syncStamp
                            existingData.deviceSyncStartStamp = itemCategory.deviceSyncStartStamp
                            existingData.updatedStamp = itemCategory.updatedStamp
                            existingData.userUpdatedStamp = itemCategory.userUpdatedStamp

                            existingData.userId = itemCategory.userId
                            existingData.createdBy = itemCategory.createdBy
                            existingData.lastModifiedBy = itemCategory.lastModifiedBy
                            existingData.profileId = itemCategory.profileId
                            existingData.name = itemCategory.name
                            existingData.savedPosition = itemCategory.savedPosition
                        }
                    }else{
                        copyToRealm(itemCategory,updatePolicy = UpdatePolicy.ALL)
                    }
                }
                // Records owned by `userId` raise one running maximum of `updatedStamp`. Other
                // records raise a per-`profileId` maximum; for example, stamps 5, 9 and 7 under
                // profile p give p → 9. Records from other users with a null `profileId` are
                // counted nowhere.
                if (userId == itemCategory.userId){
                    if ((itemCategory.updatedStamp ?: 0L) > userUpdatedStamp){
                        userUpdatedStamp = itemCategory.updatedStamp ?: 0L
                    }
                }else{
                    val key = itemCategory.profileId
                    if (key != null){
                        val currentUpdatedStamp = profileUpdatedStampMap[key]
                        if (currentUpdatedStamp != null){
                            if ((itemCategory.updatedStamp ?: 0L) > currentUpdatedStamp) profileUpdatedStampMap[key] = itemCategory.updatedStamp ?: 0L
                        }else{
                            profileUpdatedStampMap[key] = itemCategory.updatedStamp ?: 0L
                        }
                    }
                }
            }
            DataToDatabaseResponse(
                latestUpdateStamp = userUpdatedStamp,
                accessRecords = profileUpdatedStampMap
            )
        }
    }

    /**
     * The query runs outside any transaction; `copyFromRealm` detaches the results, so callers can
     * read or change the object freely, and an empty result gives null.
     */
    override fun getByUUID(uuid: String): ItemCategory? {
        return try {
            val results = realm.query(ItemCategory::class,"_localUUID == $0",uuid).find()
            results.getRealm<TypedRealm>().copyFromRealm(results).firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  "," getByUUID : ")
            null
        }
    }

    /**
     * Sets only `updatedStamp` and leaves `userUpdatedStamp` alone; entries with a null UUID, or
     * with no matching row, are skipped, and the method still returns true.
     */
    override fun updateUpdatedStamp(dataList: List<ItemCategory>): Boolean? {
        return try {
            realm.writeBlocking {
                dataList.forEach { data ->
                    if (data._localUUID != null) {
                        query(ItemCategory::class,"_localUUID == $0",data._localUUID).first().find { existingData ->
                            existingData?.let {
                                it.updatedStamp= data.updatedStamp
                            }
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  "," updateUpdatedStamp : ")
            null
        }
    }

    /**
     * Each item gets its own write transaction, so if one throws, the earlier items stay committed
     * while the method returns null. A row changes only when its position differs, so unchanged
     * rows keep their stamps.
     */
    fun updateSavedPosition(data : List<ItemCategory>): Boolean? {
        return try {
            data.forEach {
                if (it._localUUID != null) {
                    realm.writeBlocking {
                        query(ItemCategory::class, "_localUUID == $0", it._localUUID).first().find { itemCategory ->
                            itemCategory?.let {category ->
                                if (category.savedPosition != it.savedPosition){
                                    // Here `it` is the incoming list element and `category` is the
                                    // stored row, so values flow from `it` into `category`.
                                    category.lastModifiedBy = it.lastModifiedBy
                                    category.lastModifiedByName = it.lastModifiedByName
                                    category.savedPosition = it.savedPosition
                                    val now = System.currentTimeMillis()
                                    category.updatedStamp = now
                                    category.userUpdatedStamp = now
                                }
                            }
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            Utils.logError(e, "ItemCategoryDao :  ", " updateSavedPosition : ")
            null
        }
    }
}
