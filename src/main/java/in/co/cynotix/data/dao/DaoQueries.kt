package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.omodel.MwLedgerData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.StampKey
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.flow.Flow
import kotlin.math.min

/**
 * The queries the DAOs share: every record type carries the same stamps (createdStamp,
 * updatedStamp, syncStamp, deletedStamp) and most a profileId, so the unsynced, live and
 * time-window reads are written once here.
 */

/** A record counts as unsynced when it changed after its last push or never reached the server. */
const val UNSYNCED_QUERY = "updatedStamp > syncStamp || _serverIdRef == $0"

/** Runs a DAO read; a failure is logged under the DAO's name and the read answers null. */
inline fun <R> daoRead(dao: String, name: String, block: () -> R): R? = try {
    block()
} catch (e: Exception) {
    Utils.logError(e, "$dao :", " $name : ")
    null
}

/** Unsynced records, detached from the realm, at most [limit] of them when given. */
inline fun <reified T : TypedRealmObject> Realm.unsynced(limit: Int? = null): MutableList<T> =
    query<T>(UNSYNCED_QUERY, null).let { if (limit != null) it.limit(limit) else it }
        .find().copyFromRealm().toMutableList()

inline fun <reified T : TypedRealmObject> Realm.unsyncedCount(): Int = query<T>(UNSYNCED_QUERY, null).count().find().toInt()

/** Every stored record of the type, deleted and unsynced ones included. */
inline fun <reified T : TypedRealmObject> Realm.storedCount(): Int = query<T>().count().find().toInt()

/**
 * Live (deletedStamp null or 0) records of the profile whose [key] stamp lies in [from, till], newest
 * created first. [extra] adds conditions on [args], which are numbered from $5.
 */
inline fun <reified T : TypedRealmObject> Realm.liveByTime(
    profileId: String, key: StampKey, from: Long, till: Long, extra: String = "", vararg args: Any?
): RealmResults<T> = query<T>(
    "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND ${key.value} >= $3 AND ${key.value} <= $4$extra",
    profileId, null, 0, from, till, *args
).sort("createdStamp", Sort.DESCENDING).find()

/** Live records of the profile in the window, or only the deleted ones when deletedOnly is set, newest first, as they change. */
inline fun <reified T : TypedRealmObject> Realm.observeByTime(
    profileId: String, key: StampKey, from: Long, till: Long, deletedOnly: Boolean
): Flow<ResultsChange<T>> {
    val window = "profileId == $0 AND ${key.value} >= $1 AND ${key.value} <= $2"
    return (if (deletedOnly) query<T>("$window AND deletedStamp > $3", profileId, from, till, 0)
    else query<T>("$window AND (deletedStamp == $3 OR deletedStamp == $4)", profileId, from, till, 0, null))
        .sort("createdStamp", Sort.DESCENDING).asFlow()
}

/** The profile's live records that name the item, newest first, as they change; [itemQuery] tests $3. */
inline fun <reified T : TypedRealmObject> Realm.observeByItem(
    profileId: String, itemUuid: String, itemQuery: String = "ANY billItems.item._localUUID == $3"
): Flow<ResultsChange<T>> = query<T>(
    "profileId == $0 AND (deletedStamp == $1 OR deletedStamp == $2) AND $itemQuery", profileId, 0, null, itemUuid
).sort("createdStamp", Sort.DESCENDING).asFlow()

/** The most recently created record of the profile, deleted ones included (bill numbers never repeat). */
inline fun <reified T : TypedRealmObject> Realm.latestCreated(profileId: String): T? =
    query<T>("profileId == $0", profileId).sort("createdStamp", Sort.DESCENDING).first().find()

/** Batch n (zero-based) of 50 records; a null batch is the whole list. */
fun <T> List<T>.batch(batch: Int?): List<T> =
    if (batch == null) this else subList(min(batch * 50, size), min(batch * 50 + 50, size))

/** A bill line's quantity in the item's primary unit: a secondary-unit line is divided by the convert ratio. */
fun BillItem.primaryQuantity(): Double =
    if (!unit.isNullOrBlank() && unit == item?.secondaryUnit) (1 / (convertRatioMultiplier ?: 1.0)) * (quantity ?: 0.0)
    else quantity ?: 0.0

/** Adds one ledger point under [key], skipping blank keys and zero amounts. */
fun MutableMap<String, MutableList<MwLedgerData>>.addPoint(key: String?, stamp: Long, amount: Double) {
    if (!key.isNullOrBlank() && amount != 0.0) getOrPut(key) { mutableListOf() }.add(MwLedgerData(stamp, amount))
}
