/*
 * Stores and reads PartyItemPriceMap records in Realm, finding each one by its _localUUID. Local
 * edits (save, update, delete) stamp the current time, while the sync paths
 * (saveOrUpdateToDatabase, saveDb, updateDb, updateSyncStamp, updateUpdatedStamp) copy stamps from
 * the incoming objects. Every write runs inside writeBlocking, and the single-object methods then
 * re-read the record through getByUUID so the caller gets a detached copy. Apart from
 * saveOrUpdateToDatabase, the methods catch exceptions, log them through Utils.logError and return
 * null. Deletion is soft: the record stays and only deletedStamp is set.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

/**
 * The injected Realm instance is used for every query and transaction in this class.
 */
class PartyItemPriceMapDao @Inject constructor(val realm: Realm) : BaseDao<PartyItemPriceMap> {

    // it only use new and updated data
    override fun saveOrUpdateToDatabase(
        userId: String,
        override: Boolean,
        dataList: List<PartyItemPriceMap>?
    ): DataToDatabaseResponse {
        // lastUpdatedStamp keeps the highest updatedStamp among incoming records whose userId
        // equals the given userId. profileCurrentUpdate keeps the highest updatedStamp per
        // profileId for records owned by other users.
        var lastUpdatedStamp = 0L
        val profileCurrentUpdate = mutableMapOf<String, Long>()
        // The whole list is applied in one write transaction. This method has no try/catch, so any
        // exception reaches the caller.
        return realm.writeBlocking {
            dataList?.forEach { newData ->
                // if syncStamp is not greater than updatedStamp then change the syncStamp as updatedStamp + 10
                if ((newData.syncStamp ?: 0L) <= (newData.updatedStamp ?: 0L)) {
                    // Example: updatedStamp 1000 with syncStamp 0 or 1000 becomes syncStamp 1010,
                    // which leaves syncStamp strictly above updatedStamp.
                    newData.syncStamp = (newData.updatedStamp ?: 0L) + 10L
                }
                // check if dataList Override by newList
                if (override) {
                    // With override set, the incoming object is upserted with UpdatePolicy.ALL
                    // whatever stamps the stored copy has.
                    copyToRealm(newData, UpdatePolicy.ALL)
                } else {
                    val oldData = query(
                        PartyItemPriceMap::class,
                        "_localUUID == $0",
                        newData._localUUID ?: ""
                    ).first().find()
                    if (oldData != null) {
                        // Only a strictly newer updatedStamp replaces stored fields. Example:
                        // stored 2000 and incoming 2000 leaves the record unchanged, while
                        // incoming 2001 overwrites it.
                        if ((newData.updatedStamp ?: 0L) > (oldData.updatedStamp ?: 0L)) {
                            oldData._serverIdRef = newData._serverIdRef
                            oldData.createdStamp = newData.createdStamp
                            oldData.deletedStamp = newData.deletedStamp
                            oldData.syncStamp = newData.syncStamp
                            oldData.deviceSyncStartStamp = newData.deviceSyncStartStamp
                            oldData.updatedStamp = newData.updatedStamp
                            oldData.userUpdatedStamp = newData.userUpdatedStamp
                            oldData.userId = newData.userId
                            oldData.createdBy = newData.createdBy
                            oldData.lastModifiedBy = newData.lastModifiedBy
                            oldData.profileId = newData.profileId
                            oldData.partyUUID = newData.partyUUID
                            oldData.itemUUID = newData.itemUUID
                            oldData.sellPrice = newData.sellPrice
                        }
                    } else {
                        // No stored match means the incoming record is inserted as is.
                        copyToRealm(newData, UpdatePolicy.ALL)
                    }
                }

                // finding the lastUpdatedStamp of current User
                if (newData.userId == userId) {
                    // Stamps are tallied for every incoming record, including ones skipped above
                    // because they were not newer.
                    if ((newData.updatedStamp ?: 0L) > lastUpdatedStamp) lastUpdatedStamp =
                        newData.updatedStamp ?: 0L
                } else {
                    // A record from another user with a null profileId adds nothing to
                    // profileCurrentUpdate.
                    newData.profileId?.let {
                        val stamp = profileCurrentUpdate[newData.profileId]
                        if (stamp != null) {
                            if ((newData.updatedStamp ?: 0L) > stamp) {
                                profileCurrentUpdate[newData.profileId!!] = newData.updatedStamp ?: 0L
                            }
                        } else {
                            profileCurrentUpdate[newData.profileId!!] = newData.updatedStamp ?: 0L
                        }
                    }
                }
            }
            // The last expression of the writeBlocking lambda is its result, so the collected
            // stamps are returned once the transaction ends.
            DataToDatabaseResponse(lastUpdatedStamp, profileCurrentUpdate)
        }
    }

    override fun getByUUID(uuid: String): PartyItemPriceMap? {
        return try {
           // Returns the first match as an unmanaged copy, or null when nothing matches or the
           // query throws.
           realm.query(PartyItemPriceMap::class, "_localUUID == $0", uuid).find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " getByUUID : ")
            null
        }
    }

    // input: (data) --> saves it as a new object with a fresh local UUID and stamps
    override fun save(data: PartyItemPriceMap): PartyItemPriceMap? {
        try {
            // A fresh random UUID replaces any _localUUID already set, so save always inserts a
            // new record rather than updating one.
            val localUUID = RealmUUID.random().toString()
            data._localUUID = localUUID
            val stamp = System.currentTimeMillis()
            data.createdStamp = stamp
            data.updatedStamp = stamp
            data.userUpdatedStamp = stamp
            data.deletedStamp = 0L
            // A syncStamp of 0 sits at or below updatedStamp, which separates this locally created
            // record from the bumped values the sync paths write.
            data.syncStamp = 0L
            realm.writeBlocking { copyToRealm(data, UpdatePolicy.ALL) }
            // Re-reads the record so the caller gets the detached stored version instead of the
            // object it passed in.
            return getByUUID(localUUID)
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " save : ")
        }
        return null
    }

    // input: (data) --> returns: saved Object from Database
    override fun saveDb(data: PartyItemPriceMap): PartyItemPriceMap? {
        try {
            val syncStamp = data.syncStamp ?: 0L
            val updatedStamp = data.updatedStamp ?: 0L
            if (syncStamp <= updatedStamp) {
                // This is the same bump saveOrUpdateToDatabase applies. Example: updatedStamp 500
                // and syncStamp 500 gives syncStamp 510.
                data.syncStamp = (data.updatedStamp ?: 0L) + 10L
            }
            realm.writeBlocking { copyToRealm(data, UpdatePolicy.ALL) }
            val localUUID = data._localUUID
            // With a null _localUUID the object is still written, but null is returned instead of
            // a re-read copy.
            if (localUUID != null) {
                return getByUUID(localUUID)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " saveDb : ")
        }
        return null
    }

    // input: (data) --> marks the stored object as deleted, returns: recent Object from Database
    override fun delete(data: PartyItemPriceMap): PartyItemPriceMap? {
        try {
            val localUUID = data._localUUID
            if (localUUID != null) {
                realm.writeBlocking {
                    // Only the modifier fields and the stamps change. If no record matches,
                    // nothing is written and the re-read below returns null.
                    query(PartyItemPriceMap::class, "_localUUID == $0", localUUID).first().find()?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        val stampObj = System.currentTimeMillis()
                        deletedStamp = stampObj
                        updatedStamp = stampObj
                        userUpdatedStamp = stampObj
                    }
                }
                return getByUUID(localUUID)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " delete : ")
        }
        return null
    }

    // input: (data) --> returns: recent Object from Database
    override fun update(data: PartyItemPriceMap): PartyItemPriceMap? {
        try {
            val localUUID = data._localUUID
            if (localUUID != null) {
                realm.writeBlocking {
                    // One timestamp is taken so that updatedStamp and userUpdatedStamp end up
                    // equal. syncStamp is left untouched, so the new updatedStamp may now be above
                    // it.
                    val stampObj = System.currentTimeMillis()
                    query(PartyItemPriceMap::class, "_localUUID == $0", localUUID).first().find()?.apply {
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        // ==  ----- main code here on --- ------------------
                        partyUUID = data.partyUUID
                        itemUUID = data.itemUUID
                        sellPrice = data.sellPrice
                        // ==== ----- main code end here ---  --------------------
                        updatedStamp = stampObj
                        userUpdatedStamp = stampObj
                    }
                }
                return getByUUID(localUUID)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " update : ")
        }
        return null
    }

    // input: (data) --> returns: saved Object from Database
    override fun updateDb(data: PartyItemPriceMap): PartyItemPriceMap? {
        try {
            val localUUID = data._localUUID
            if (localUUID != null) {
                realm.writeBlocking {
                    query(PartyItemPriceMap::class, "_localUUID == $0", localUUID).first().find()?.apply {
                        // ==== ----- Sync code here on --- ------------------
                        _serverIdRef = data._serverIdRef
                        createdStamp = data.createdStamp
                        deletedStamp = data.deletedStamp
                        syncStamp = data.syncStamp
                        deviceSyncStartStamp = data.deviceSyncStartStamp
                        updatedStamp = data.updatedStamp
                        userUpdatedStamp = data.userUpdatedStamp
                        userId = data.userId
                        profileId = data.profileId
                        createdBy = data.createdBy
                        createdByName = data.createdByName
                        lastModifiedBy = data.lastModifiedBy
                        lastModifiedByName = data.lastModifiedByName
                        // == === --- -- main code start here ------------------
                        partyUUID = data.partyUUID
                        itemUUID = data.itemUUID
                        sellPrice = data.sellPrice
                        // == === --- -- main code end here ------------------
                    }
                }
                return getByUUID(localUUID)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " updateDb : ")
        }
        return null
    }

    // input: (data) --> returns: saved Object from Database, which only has syncStamp
    override fun updateSyncStamp(data: PartyItemPriceMap): PartyItemPriceMap? {
        try {
            val localUUID = data._localUUID
            if (localUUID != null) {
                realm.writeBlocking {
                    query(PartyItemPriceMap::class, "_localUUID == $0", localUUID).first().find()?.apply {
                        // Only the server reference and syncStamp are written; all other stored
                        // fields stay unchanged.
                        _serverIdRef = data._serverIdRef
                        syncStamp = data.syncStamp
                    }
                }
                return getByUUID(localUUID)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " updateSyncStamp : ")
        }
        return null
    }

    // input: (dataList) --> returns: true on success, null on failure
    override fun updateUpdatedStamp(dataList: List<PartyItemPriceMap>): Boolean? {
        try {
            realm.writeBlocking {
                // The list built by map is discarded, so it acts as a loop inside one transaction.
                // Entries with a null or unmatched UUID are skipped.
                dataList.map {
                    val localUUID = it._localUUID
                    if (localUUID != null) {
                        query(PartyItemPriceMap::class, "_localUUID == $0", localUUID).first().find()?.apply {
                            updatedStamp = it.updatedStamp
                        }
                    }
                }
            }
            // True is returned even when no entry matched a stored record.
            return true
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " updateUpdatedStamp : ")
        }
        return null
    }

    //============------ Here Custom Dao ------===================
    fun getByPartyByItem(partyId: String, itemId: String): PartyItemPriceMap? {
        try {
            // Several records can share the same party and item UUIDs. No sort is applied, so
            // which one firstOrNull returns is not fixed by this query.
            return realm.query(
                PartyItemPriceMap::class, "partyUUID == $0 AND itemUUID == $1", partyId, itemId
            ).find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " getByPartyByItem : ")
        }
        return null
    }
}
