/*
 * Reads and writes Kot records in an injected Realm, keyed by the string _localUUID. Writes go
 * through writeBlocking, and the find-based reads return detached copies made by copyFromRealm,
 * with getByUUID used to read a record back after each single-record write. Stamps drive sync:
 * save sets fresh created and updated stamps with deleted and sync at zero, while saveDb and the
 * bulk merge push syncStamp above updatedStamp. The try-based methods log any exception through
 * Utils.logError and return null, while saveOrUpdateToDatabase lets exceptions from its write
 * propagate.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject
import `in`.co.cynotix.util.enumeration.StampKey
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow

class KotDao @Inject constructor(val realm: Realm) : BaseDao<Kot> {

    /**
     * Yields null both when no record matches and when the query throws.
     */
    override fun getByUUID(uuid: String): Kot? = try {
        realm.query<Kot>("_localUUID == $0", uuid).find().copyFromRealm().firstOrNull()
    } catch (e: Exception) {
        Utils.logError(e, "KotDao :  ", " getByUUID : ")
        null
    }

    /** Returns most-recently created KOT for a sale */
    fun getLatestKotBySaleUUID(saleUUID: String): Kot? = try {
        // Descending createdStamp with limit 1 picks the newest KOT; deleted KOTs are not filtered
        // out here, unlike getAllBySaleUUID.
        realm.query<Kot>("linkedSaleUUID == $0", saleUUID)
            .sort("createdStamp", Sort.DESCENDING)
            .limit(1)
            .find().copyFromRealm().firstOrNull()
    } catch (e: Exception) {
        Utils.logError(e, "KotDao :  ", " getLatestKotBySaleUUID : ")
        null
    }

    override fun save(data: Kot): Kot? = try {
        // A fresh random UUID always replaces any _localUUID the caller set, so each call stores
        // under a new key.
        val uuidStr = RealmUUID.random().toString()
        data._localUUID = uuidStr
        val t = System.currentTimeMillis()
        data.createdStamp     = t
        data.updatedStamp     = t
        data.userUpdatedStamp = t
        // A deletedStamp of 0 is one of the two values getAllBySaleUUID treats as live.
        data.deletedStamp     = 0L
        data.syncStamp        = 0L
        // UpdatePolicy.ALL overwrites an existing object with the same primary key instead of
        // failing.
        realm.writeBlocking { copyToRealm(data, UpdatePolicy.ALL) }
        // Reads back by the new UUID to return a detached copy rather than the managed object.
        getByUUID(uuidStr)
    } catch (e: Exception) {
        Utils.logError(e, "KotDao :  ", " save : ")
        null
    }

    override fun saveDb(data: Kot): Kot? = try {
        // Forces syncStamp strictly past updatedStamp, e.g. updatedStamp 1000 with syncStamp 0
        // becomes 1010; a syncStamp already above updatedStamp is kept.
        if ((data.syncStamp ?: 0L) <= (data.updatedStamp ?: 0L))
            data.syncStamp = (data.updatedStamp ?: 0L) + 10
        realm.writeBlocking { copyToRealm(data, UpdatePolicy.ALL) }
        // A null _localUUID skips the read-back and returns null even though the write happened.
        data._localUUID?.let { getByUUID(it) }
    } catch (e: Exception) {
        Utils.logError(e, "KotDao :  ", " saveDb : ")
        null
    }

    override fun saveOrUpdateToDatabase(
        userId: String, insertDirectly: Boolean, list: List<Kot>?
    ): DataToDatabaseResponse = realm.writeBlocking {
        var maxStamp = 0L
        val profileStamps = mutableMapOf<String, Long>()
        list?.forEach { model ->
            if ((model.syncStamp ?: 0L) <= (model.updatedStamp ?: 0L))
                model.syncStamp = (model.updatedStamp ?: 0L) + 10
            // insertDirectly skips the local lookup and overwrites by primary key regardless of
            // stamps.
            if (insertDirectly) {
                copyToRealm(model, UpdatePolicy.ALL)
            } else {
                val local = query<Kot>("_localUUID == $0", model._localUUID ?: "").first().find()
                if (local != null) {
                    // Only a strictly newer incoming updatedStamp wins, e.g. 2000 over 1500; an
                    // equal stamp keeps the local row. Only the listed fields are copied, so names
                    // such as createdByName and lastModifiedByName stay as stored.
                    if ((model.updatedStamp ?: 0L) > (local.updatedStamp ?: 0L)) {
                        local._serverIdRef              = model._serverIdRef
                        local.createdStamp              = model.createdStamp
                        local.deletedStamp              = model.deletedStamp
                        local.syncStamp                 = model.syncStamp
                        local.deviceSyncStartStamp      = model.deviceSyncStartStamp
                        local.updatedStamp              = model.updatedStamp
                        local.userUpdatedStamp          = model.userUpdatedStamp
                        local.userId                    = model.userId
                        local.createdBy                 = model.createdBy
                        local.lastModifiedBy            = model.lastModifiedBy
                        local.profileId                 = model.profileId
                        local.linkedSaleUUID            = model.linkedSaleUUID
                        local.kotNo                     = model.kotNo
                        local.billStateItems            = model.billStateItems
                        local.printStateItems           = model.printStateItems
                    }
                } else {
                    copyToRealm(model, UpdatePolicy.ALL)
                }
            }
            // Stamps are counted for every model, including ones skipped as older than the local
            // copy.
            if ((model.updatedStamp ?: 0L) > maxStamp) maxStamp = model.updatedStamp ?: 0L
            // Models without profileId add nothing; the first model for a profile sets its entry
            // and later ones only raise it, e.g. stamps 5 then 3 leave 5.
            model.profileId?.let { pid ->
                profileStamps[pid]?.let { prev ->
                    if ((model.updatedStamp ?: 0L) > prev) profileStamps[pid] = model.updatedStamp ?: 0L
                } ?: run { profileStamps[pid] = model.updatedStamp ?: 0L }
            }
        }
        DataToDatabaseResponse(maxStamp, profileStamps)
    }

    override fun updateSyncStamp(data: Kot): Kot? = try {
        // Returns null without writing when the Kot has no _localUUID; only the server id and
        // syncStamp are changed.
        data._localUUID?.let { uuid ->
            realm.writeBlocking {
                val local = query<Kot>("_localUUID == $0", uuid).first().find()
                local?.apply {
                    _serverIdRef = data._serverIdRef
                    syncStamp    = data.syncStamp
                }
                local?.let { }
            }
            // Read back after the transaction commits, giving a detached copy or null if no record
            // matched.
            getByUUID(uuid)
        }
    } catch (e: Exception) {
        Utils.logError(e, "KotDao :  ", " updateSyncStamp : ")
        null
    }

    override fun updateUpdatedStamp(list: List<Kot>): Boolean? = try {
        realm.writeBlocking {
            // Only updatedStamp is copied; models without a UUID or without a stored match are
            // skipped silently, and the result is true whenever no exception occurs.
            list.map { model ->
                model._localUUID?.let { uuid ->
                    val local = query<Kot>("_localUUID == $0", uuid).first().find()
                    local?.updatedStamp = model.updatedStamp
                    local?.let { }
                }
            }
        }
        true
    } catch (e: Exception) {
        Utils.logError(e, "KotDao :  ", " updateUpdatedStamp : ")
        null
    }

    /** The live KOTs of a sale, oldest first. */
    fun getAllBySaleUUID(saleUUID: String): MutableList<Kot>? = daoRead("KotDao", "getAllBySaleUUID") {
        // Live means deletedStamp is 0 or null; the default ascending sort on createdStamp puts
        // the oldest first.
        realm.query<Kot>("linkedSaleUUID == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", saleUUID, 0, null)
            .sort("createdStamp").find().copyFromRealm().toMutableList()
    }

    fun getAllSyncedCount(): Int? = daoRead("KotDao", "getAllSyncedCount") { realm.storedCount<Kot>() }

    fun getAllUnsynced(): MutableList<Kot>? = daoRead("KotDao", "getAllUnsynced") { realm.unsynced<Kot>(20) }

    fun getAllUnsyncedCount(): Int? = daoRead("KotDao", "getAllUnsyncedCount") { realm.unsyncedCount<Kot>() }

    /** Live kots in the window, or only the deleted ones when deletedOnly is set, newest first. */
    fun onChangeAllByTimeByProfile(profileId: String, stampKey: StampKey, start: Long, end: Long, deletedOnly: Boolean): Flow<ResultsChange<Kot>>? =
        daoRead("KotDao", "onChangeAllByTimeByProfile") { realm.observeByTime<Kot>(profileId, stampKey, start, end, deletedOnly) }
}
