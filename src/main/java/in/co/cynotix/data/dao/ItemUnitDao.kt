/*
 * Reads and writes ItemUnit records in an injected Realm, keyed by _localUUID, with writes done
 * through writeBlocking. save creates a fresh local record with new stamps, while saveDb and
 * saveOrUpdateToDatabase store data as received and push syncStamp past updatedStamp. The update
 * methods patch only the sync or updated stamps of records already stored. Single-record writes
 * re-read through getByUUID, and failures are logged as null except in the bulk save.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.ItemUnit
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

class ItemUnitDao @Inject constructor(val realm: Realm): BaseDao<ItemUnit> {

    override fun getByUUID(uuid: String): ItemUnit? {
        return try {
            // copyFromRealm detaches the result from the Realm, and an unknown uuid or a query
            // error gives null.
            realm.query<ItemUnit>("_localUUID == $0", uuid).find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", " getByUUID : ")
            null
        }
    }

    override fun save(data: ItemUnit): ItemUnit? {
        return try {
            // A new random id is always assigned, so any _localUUID already on data is overwritten
            // and the re-read below looks up the new id.
            val uuid = RealmUUID.random().toString()
            data.apply {
                _localUUID = uuid
                val t = System.currentTimeMillis()
                createdStamp = t
                updatedStamp = t
                userUpdatedStamp = t
                // With deleted and sync stamps at zero, syncStamp sits below updatedStamp.
                deletedStamp = 0
                syncStamp = 0
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            getByUUID(uuid)
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", " save : ")
            null
        }
    }

    override fun saveDb(data: ItemUnit): ItemUnit? {
        try {
            data.apply {
                // For example, an updatedStamp of 1000 with a syncStamp of 900 or null gives a
                // syncStamp of 1010, and a syncStamp of 1500 is left as it is.
                if ((syncStamp ?: 0) <= (updatedStamp ?: 0)) {
                    syncStamp = (updatedStamp ?: 0) + 10
                }
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            // When data has no _localUUID this returns null without a lookup, even though the
            // write above has already run.
            return data._localUUID?.let { getByUUID(it) }
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", " saveDb : ")
            return null
        }
    }

    /**
     * Bulk Save of data fetched from web data database.
     *  if overwrite is true, update or insert items
     *  if overwrite is false, insert only items not yet stored locally
     */
     override fun saveOrUpdateToDatabase(userId: String, overwrite: Boolean, dataList: List<ItemUnit>?) : DataToDatabaseResponse {
        // stamp holds the highest updatedStamp among items owned by userId, and profileStamp holds
        // the highest per profileId among other users' items.
        var stamp:Long = 0
        val profileStamp = mutableMapOf<String, Long>()
        return realm.writeBlocking {
            dataList?.forEach { data ->
                // keep syncStamp ahead of updatedStamp
                data.apply {
                    if ((syncStamp ?: 0) <= (updatedStamp ?: 0)) {
                        syncStamp = (updatedStamp ?: 0) + 10
                    }
                }
                if (overwrite) {
                    copyToRealm(data, UpdatePolicy.ALL)
                } else {
                    val local =
                        query<ItemUnit>("_localUUID == $0", data._localUUID ?: "")
                            .first().find()
                    if (local == null) {
                        copyToRealm(data, UpdatePolicy.ALL)
                    }
                }
                // Items skipped above still count here. For example, other-user items for profile
                // P stamped 5 and then 8 leave profileStamp[P] at 8, and items with no profileId
                // are ignored.
                if (data.userId == userId) {
                    if ((data.updatedStamp ?: 0) > stamp) {
                        stamp = data.updatedStamp ?: 0
                    }
                } else {
                    data.profileId?.let { profileId ->
                        profileStamp[profileId]?.let { stamp ->
                            if ((data.updatedStamp ?: 0) > stamp) {
                                profileStamp[profileId] = data.updatedStamp ?: 0
                            }
                        } ?: run {
                            profileStamp[profileId] = data.updatedStamp ?: 0
                        }
                    }
                }
            }
            // There is no try/catch here, so an exception leaves writeBlocking and reaches the
            // caller.
            DataToDatabaseResponse(stamp, profileStamp)
        }
    }

    override fun updateSyncStamp(data: ItemUnit): ItemUnit? {
        return try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    // Only _serverIdRef and syncStamp are copied, a record not found locally is
                    // not created, and the re-read then returns null.
                    query<ItemUnit>("_localUUID == $0", uuid).first().find()
                        ?.also { local ->
                            local._serverIdRef = data._serverIdRef
                            local.syncStamp = data.syncStamp
                        }
                }
                getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", " updateSyncStamp : ")
            null
        }
    }

    override fun updateUpdatedStamp(dataList: List<ItemUnit>) : Boolean? {
        return try {
            realm.writeBlocking {
                // The result of map is discarded, and items without a _localUUID or without a
                // stored record are skipped.
                dataList.map {
                    it._localUUID?.let { uuid ->
                        query<ItemUnit>("_localUUID == $0", uuid).first().find()
                            ?.also { local ->
                                local.updatedStamp = it.updatedStamp
                            }
                    }
                }
            }
            // true is returned even when no record matched, so null only signals an exception.
            true
        } catch (e: Exception) {
            Utils.logError(e, "ItemUnitDao :  ", " updateUpdatedStamp : ")
            null
        }
    }

}
