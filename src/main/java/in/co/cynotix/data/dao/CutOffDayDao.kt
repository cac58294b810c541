/*
 * Stores and reads CutOffDay records in one injected Realm. Reads copy results out with
 * copyFromRealm, so callers get detached objects and must write changes back through these
 * methods. save creates a record with a fresh uuid and fresh timestamps. The sync paths, saveDb
 * and saveOrUpdateToDatabase, keep the incoming stamps but push syncStamp past updatedStamp.
 * Single-record writes re-read the row through getByUuid and return that stored copy or null.
 */
package `in`.co.cynotix.data.dao

import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.ext.query
import `in`.co.cynotix.data.model.CutOffDay
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject

class CutOffDayDao @Inject constructor(val realm: Realm) : BaseDao<CutOffDay> {

    /**
     * Returns null both when no row has this uuid and when the query throws, so callers cannot
     * tell the two apart.
     */
    override fun getByUuid(uuid: String): CutOffDay? {
        return try {
            realm.query(CutOffDay::class, "_localUUID == $0", uuid).find().copyFromRealm().firstOrNull()
        } catch (e: Exception) {
                Utils.logError(e, "CutOffDayDao :  ", " getByUUID : ")
            null
        }
    }

    /**
     * The descending createdStamp sort with limit 1 leaves at most one row, so lastOrNull returns
     * the newest-created record; deleted rows are not filtered out.
     */
    override fun getLatestRecord(profileId: String): CutOffDay? {
        return try {
            realm.query(CutOffDay::class, "profileId == $0 ", profileId)
                    .sort("createdStamp", Sort.DESCENDING).limit(1).find().copyFromRealm().lastOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "CutOffDayDao :  ", " getLatestRecord : ")
            null
        }
    }

    override fun save(data: CutOffDay): CutOffDay? {
        try {
            // Any uuid already on data is replaced, so each call inserts a new row rather than
            // updating one.
            data._localUUID = RealmUUID.random().toString()
            data.createdStamp = System.currentTimeMillis()
            data.updatedStamp = data.createdStamp
            data.deletedStamp = 0L
            data.syncStamp = 0L
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            return getByUuid(data._localUUID ?: return null)
        } catch (e: Exception) {
            Utils.logError(e, "CutOffDayDao :  ", " save : ")
        }
        return null
    }

    override fun saveDb(data: CutOffDay): CutOffDay? {
        try {
            // syncStamp must end above updatedStamp: with updatedStamp 1000, a syncStamp of 900 or
            // 1000 becomes 1010, while 1500 stays; a null updatedStamp counts as 0, giving 10.
            val syncStamp = data.syncStamp ?: 0L
            if (syncStamp <= (data.updatedStamp ?: 0L)) {
                data.syncStamp = (data.updatedStamp ?: 0L) + 10
            }
            realm.writeBlocking {
                copyToRealm(data, UpdatePolicy.ALL)
            }
            val dataUuid = data._localUUID ?: return null
            return getByUuid(dataUuid)
        } catch (e: Exception) {
            Utils.logError(e, "CutOffDayDao :  ", " saveDb : ")
        }
        return null
    }

    /**
     * The whole list runs in one write transaction, and exceptions are not caught here, so they
     * reach the caller; a null list writes nothing and returns 0 and an empty map.
     */
    override fun saveOrUpdateToDatabase(userId: String, isUpsert: Boolean, list: List<CutOffDay>?): DataToDatabaseResponse {
        var userMax = 0L
        val profileMax = mutableMapOf<String, Long>()
        return realm.writeBlocking {
            list?.forEach {

                val syncStamp = it.syncStamp ?: 0L
                if (syncStamp <= (it.updatedStamp ?: 0L)) {
                    it.syncStamp = (it.updatedStamp ?: 0L) + 10
                }

                if (isUpsert) {
                    copyToRealm(it, UpdatePolicy.ALL)
                } else {
                    // Without upsert, a row already stored under this uuid is kept and the
                    // incoming copy is dropped; only absent uuids are inserted.
                    val uuid = it._localUUID ?: ""
                    // Check if record exists
                    findObject(uuid, CutOffDay::class)
                        ?: copyToRealm(it, UpdatePolicy.ALL)
                }
                // Maxima count every item, inserted or skipped. Items of userId raise userMax,
                // other items raise their profile's entry, and items of other users with a null
                // profileId count nowhere. Example: items for profile P with updatedStamp 5, then
                // 9, leave profileMax[P] = 9.
                if (it.userId == userId) {
                    userMax = if ((it.updatedStamp ?: 0L) > userMax) (it.updatedStamp ?: 0L) else userMax
                } else {
                    it.profileId?.let { id ->
                        profileMax[id] = if (profileMax.containsKey(id).not()) {
                            (it.updatedStamp ?: 0L)
                        } else {
                            (if ((it.updatedStamp ?: 0L) > (profileMax[id] ?: 0L))
                                it.updatedStamp ?: 0L
                            else
                                profileMax[id] ?: 0L)
                        }
                    }
                }
            }
            return@writeBlocking DataToDatabaseResponse(userMax, profileMax)
        }
    }

    /**
     * Only _serverIdRef and syncStamp are copied onto the stored row; a null uuid returns null
     * without writing, and an unknown uuid writes nothing and reads back null.
     */
    override fun updateSyncStamp(data: CutOffDay): CutOffDay? {
        try {
          data._localUUID?.let { uuid ->
              realm.writeBlocking {
                  findObject(uuid, CutOffDay::class)?.also {
                      it._serverIdRef = data._serverIdRef
                      it.syncStamp = data.syncStamp
                  }
              }
              return getByUuid(uuid)
          }
        } catch (err: Exception) {
            Utils.logError(err, "CutOffDayDao :  ", " updateSyncStamp : ")
        }
        return null
    }

    /**
     * Returns true even when items with null or unknown uuids were skipped; null means the write
     * threw.
     */
    override fun updateUpdatedStamp(dataList: List<CutOffDay>): Boolean? {
        return try {
            realm.writeBlocking {
                dataList.forEach { dataListItem ->
                    dataListItem._localUUID?.let {uuid ->
                        findObject(uuid, CutOffDay::class)?.also { data ->
                            data.updatedStamp = dataListItem.updatedStamp
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            Utils.logError(e, "CutOffDayDao :", " updateUpdatedStamp : ")
            null
        }
    }

    /** The profile's live cut-off days, latest start first; failures reach the caller. */
    fun getAll(profileId: String): List<CutOffDay> =
        realm.query<CutOffDay>("profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2)", profileId, 0, null)
            .sort("startStamp", Sort.DESCENDING).find().copyFromRealm()

    fun getAllSyncCount(): Int = realm.storedCount<CutOffDay>()

    fun getUnSynced(): List<CutOffDay> = realm.unsynced<CutOffDay>(20)

    fun getUnSyncCount(): Int = realm.unsyncedCount<CutOffDay>()

    /** The profile's cut-off days as they change. */
    fun onChangeCutOffDays(profileId: String): Flow<ResultsChange<CutOffDay>>? = daoRead("CutOffDayDao", "onChangeCutOffDays") {
        // Unlike getAll, this query neither excludes deleted rows nor sorts, so soft-deleted days
        // appear in the emitted results.
        realm.query<CutOffDay>("profileId == $0", profileId).asFlow()
    }
}
