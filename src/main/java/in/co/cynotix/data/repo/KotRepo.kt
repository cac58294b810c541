/*
 * Keeps Kot records in step between the local database and the server, and builds new Kot records
 * from a sale. A pull reads each access profile's stored sync stamp, sends those stamps with the
 * global Kot stamp, and hands the returned records to persistPulledKots, which saves them and
 * advances the stamps for the next pull. A push sends every unsynced Kot and writes back the sync
 * stamps the server returns. saveKotFromSale compares a sale's bill lines with the latest Kot for
 * that sale, saves a new numbered Kot holding only the added quantities, and queues a push.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.dao.KotDao
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.KotItem
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.KotUseCase
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncKotsSuccess
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.serialization.decompress
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs

/**
 * kotDao is public while the other DAOs are private; persistPulledKots sits in the companion
 * object and reaches both through the repo argument.
 */
class KotRepo @Inject constructor(
    private val preferenceDao: PreferenceDao,
    private val networkDao: NetworkDao,
    private val profileDao: ProfileDao,
    val kotDao: KotDao
) : KotUseCase {

    fun findKotsBySaleUuid(uuid: String): MutableList<Kot>? {
        return kotDao.getAllBySaleUUID(uuid)
    }

    fun countSyncedKots(): Int? {
        return kotDao.getAllSyncedCount()
    }

    fun getUnsyncedKots(): MutableList<Kot>? {
        return kotDao.getAllUnsynced()
    }

    fun countUnsyncedKots(): Int? {
        return kotDao.getAllUnsyncedCount()
    }

    /**
     * Runs on Dispatchers.IO and returns the number of records saved. It returns 0 for an empty
     * list and null for null records, a non-success response, cancellation or any exception.
     */
    suspend fun pullKots(tag: String, fullSync: Boolean): Int? {
        return withContext(Dispatchers.IO) {
            try {
                val accessProfiles: MutableList<AccessProfileData> =
                    profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
                // Each profile carries its own last stamp, so the server can answer per profile
                // rather than only from the global stamp.
                for (i in accessProfiles.indices) {
                    accessProfiles[i].lastSyncStamp =
                        preferenceDao.getSyncStampForCollection(
                            accessProfiles[i].profileId ?: "", CollectionType.Kot
                        )
                }
                val pullData = PullData(
                    preferenceDao.getLongForKey(PreferenceKey.SyncStampKot), preferenceDao.getInitialSyncTime(), accessProfiles
                )
                val network =
                    networkDao.ezoAPI.fetchKots(
                        preferenceDao.getEzoToken(),
                        preferenceDao.getLatitude(),
                        preferenceDao.getLongitude(),
                        pullData,
                        System.currentTimeMillis(),
                        "37.0",
                        tag
                    )
                if (network is RetrofitResponse.Success) {
                    val records: List<Kot>? = (network.body as SyncKotsSuccess).records
                    Log.e("D|Kot", "|$tag|${records?.size}")
                    // A null list returns null before anything is saved or any stamp moves; an
                    // empty list reaches persistPulledKots and returns 0.
                    if (null == records) return@withContext null
                    val systemCheckStamp = System.currentTimeMillis()
                    // A missing server time becomes 0, so the difference equals the device clock
                    // and the mismatch flag is set. With a present server time of 1,000,000 and a
                    // device time of 2,000,000, the difference is 1,000,000, which is above
                    // 900,000 ms, so the flag is set.
                    val serverTimeInMillis = (network.body as SyncKotsSuccess).st?.toMillis() ?: 0L
                    // Flag a device clock that is more than 15 minutes off the server time
                    preferenceDao.setTimeZoneMismatch(abs(serverTimeInMillis - systemCheckStamp) > (15 * 60 * 1000))
                    // 500 is the page size: a reply of exactly 500 records is treated as a full
                    // page, and profiles the server did not stamp keep their old stamps.
                    return@withContext persistPulledKots(
                        this@KotRepo, accessProfiles, fullSync, records, 500
                    )
                } else {
                    Log.e("D|Kot", "|$tag|$network")
                    FirebaseCrashlytics.getInstance().log("D|Kot|$tag|$network")
                }
            } catch (e: CancellationException) {
                // Cancelled: no result
            } catch (e: Exception) {
                Utils.logError(e, "KotRepo :", " pullKots : ")
            }
            return@withContext null
        }
    }

    /**
     * This is the same pull as pullKots, but the reply is compressed and fullSync is always true.
     * Only the parsing and saving are inside the try, so exceptions from building the request or
     * from the fetch call reach the caller.
     */
    suspend fun pullKotsInZip(): Int? {
        return withContext(Dispatchers.IO) {
            val reason = "I"
            val fullSync = true
            val accessProfiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
            for (i in accessProfiles.indices) {
                accessProfiles[i].lastSyncStamp =
                    preferenceDao.getSyncStampForCollection(
                        accessProfiles[i].profileId ?: "", CollectionType.Kot
                    )
            }
            val pullData = PullData(
                preferenceDao.getLongForKey(PreferenceKey.SyncStampKot), preferenceDao.getInitialSyncTime(), accessProfiles
            )
            val network = networkDao.ezoAPI.fetchKotsZip(
                    preferenceDao.getEzoToken(), pullData, System.currentTimeMillis(), "37.0", reason
                )
            if (network.isSuccessful) {
                try {
                    // The body bytes are decompressed, decoded to a string and parsed with Gson
                    // into a list of Kot.
                    val zippedContent = network.body()?.bytes()
                    if (null != zippedContent) {
                        val jsonStr = zippedContent.decompress().decodeToString()
                        val records: List<Kot>? =
                            RetrofitFactory.buildGson().fromJson(jsonStr, object : TypeToken<List<Kot>>() {}.type)
                        Log.e("D|KotZip", "|$reason|${records?.size}")
                        if (null == records) return@withContext null
                        return@withContext persistPulledKots(
                            this@KotRepo, accessProfiles, fullSync, records, 10000
                        )
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "KotRepo", "pullKotsInZip: ")
                }
            }
            return@withContext null
        }
    }

    /**
     * Runs on the caller's dispatcher, not on IO. On a failed response nothing is rolled back: the
     * updatedStamp values written before sending stay saved.
     */
    suspend fun pushKots(tag: String) {
        try {
            val unsyncedKotsToPush = getUnsyncedKots()
            if (unsyncedKotsToPush.isNullOrEmpty()) {
                return
            }
            for (i in unsyncedKotsToPush.indices) {
                unsyncedKotsToPush[i].updatedStamp = System.currentTimeMillis()
            }
            // updatedStamp is saved before the wait, but deviceSyncStartStamp is only set on the
            // objects in memory that are sent. With the one-second delay, each start stamp is at
            // least 1000 ms after the saved updatedStamp.
            kotDao.updateUpdatedStamp(unsyncedKotsToPush)
            delay(1000)
            for (j in unsyncedKotsToPush.indices) {
                unsyncedKotsToPush[j].deviceSyncStartStamp = System.currentTimeMillis()
            }
            Log.e("U|Kot", "|${unsyncedKotsToPush.size}")
            val network = networkDao.ezoAPI.saveKots(
                    preferenceDao.getEzoToken(),
                    preferenceDao.getLatitude(),
                    preferenceDao.getLongitude(),
                    PushData(unsyncedKotsToPush),
                    System.currentTimeMillis(),
                    "37.0",
                    tag
                )
            if (network is RetrofitResponse.Success) {
                val records: List<Kot>? = (network.body as SyncKotsSuccess).records
                Log.e("U|Kot", "|$tag|${records?.size ?: 0}")
                if (null != records) {
                    // Each returned record updates its local copy's sync stamp; only the records
                    // the server returns are marked.
                    for (record in records) {
                        kotDao.updateSyncStamp(record)
                    }
                }
            } else if (network is RetrofitResponse.Failure || network is RetrofitResponse.NetworkError || network is RetrofitResponse.UnknownError) {
                Log.e("U|Kot", "|$tag|$network")
                FirebaseCrashlytics.getInstance().log("U|Kot|$tag|$network")
            }
        } catch (e: Exception) {
            Utils.logError(e, "KotRepo :", " pushKots : ")
        }
    }

    /**
     * Returns the saved Kot. It returns null when the sale has no _localUUID, when no line has
     * anything new, or on an exception. Example: the latest Kot holds A=2, and the sale now has
     * A=5 and B=1. The new Kot prints A=3 and B=1, stores A=5 and B=1 as its bill state, and gets
     * kotNo one above the previous one.
     */
    fun saveKotFromSale(data: Sale): Kot? {
        return try {
            if (null != data._localUUID) {
                // Holds every current line at its full quantity and becomes billStateItems, so the
                // next call compares against totals, not against printed differences.
                val duplicateCount: RealmList<KotItem> = realmListOf()
                val newKotItems: RealmList<KotItem> = realmListOf()
                val oldKotItems: MutableList<KotItem> = mutableListOf()
                var previousKotNo = 0
                val previousKot = kotDao.getLatestKotBySaleUUID(data._localUUID ?: "")
                if (null != previousKot) {
                    previousKotNo = (previousKot.kotNo ?: 0)
                    // Matched entries are removed from this copy, so a repeated lineId in the sale
                    // matches only once. With an old A=2 and sale lines A=3 and A=1, the first
                    // line prints A=1, and the second finds no old A left and prints A=1 in full.
                    oldKotItems.addAll(previousKot.billStateItems)
                }
                for (billItem in data.billItems) {
                    // A line is known by its selection (clothing style), else by its item.
                    val lineId = billItem.selectionId.ifEmpty { billItem.item?._localUUID ?: "" }
                    val item = KotItem()
                    item.itemUUID = lineId
                    item.itemName = billItem.item?.itemName
                    item.quantity = billItem.quantity
                    item.note = billItem.kotNote
                    duplicateCount.add(item)

                    var exists = false
                    for (previousLineItem in oldKotItems) {
                        if (lineId == previousLineItem.itemUUID) {
                            exists = true
                            var newItemQuantity = (billItem.quantity ?: 0.0) - (previousLineItem.quantity ?: 0.0)
                            // A lowered quantity is clamped to 0 and prints nothing. Lines dropped
                            // from the sale are never compared, so they print nothing either.
                            if (newItemQuantity < 0) {
                                newItemQuantity = 0.0
                            }
                            if (newItemQuantity > 0) {
                                // The previous Kot's item object is reused, with its quantity set
                                // to the difference.
                                previousLineItem.quantity = newItemQuantity
                                newKotItems.add(previousLineItem)
                            }
                            previousLineItem.note = billItem.kotNote
                            oldKotItems.remove(previousLineItem)
                            break
                        }
                    }
                    if (!exists) {
                        newKotItems.add(item)
                    }
                }
                // A Kot is saved and a push queued only when something is new; otherwise the
                // method falls through to null.
                if (newKotItems.isNotEmpty()) {
                    val activeUser = preferenceDao.getMasterUserId()
                    val activeUserName = preferenceDao.getMasterUserName()
                    val freshKot = Kot()
                    // userId and profileId come from the active ids, while the created and
                    // modified fields use the master user's id and name.
                    freshKot.userId = preferenceDao.getActiveUserId()
                    freshKot.profileId = preferenceDao.getActiveProfileId()
                    freshKot.createdBy = activeUser
                    freshKot.lastModifiedBy = activeUser
                    freshKot.createdByName = activeUserName
                    freshKot.lastModifiedByName = activeUserName
                    freshKot.linkedSaleUUID = data._localUUID
                    freshKot.kotNo = (previousKotNo + 1)
                    freshKot.billStateItems = duplicateCount
                    freshKot.printStateItems = newKotItems
                    val freshKotSaved = kotDao.save(freshKot)
                    networkDao.enqueuePushKots()
                    return freshKotSaved
                }
            }
            null
        } catch (e: Exception) {
            Utils.logError(e, "KotRepo :", " save : ")
            null
        }
    }


    companion object {
        // Saves pulled records and advances the sync stamps; on a full page only server-reported profile stamps are kept.
        private fun persistPulledKots(
            repo: KotRepo,
            accessProfiles: MutableList<`in`.co.cynotix.data.omodel.AccessProfileData>,
            fullSync: Boolean,
            records: List<`in`.co.cynotix.data.model.Kot>,
            pageTrigger: Int
        ): Int {
            // An empty list writes no stamp, so the next pull starts from the same stamps.
            if (records.isEmpty()) return 0
            val recordsCount = records.size
            val masterUserId = repo.preferenceDao.getMasterUserId()
            val dbResult = repo.kotDao.saveOrUpdateToDatabase(masterUserId, fullSync, records)
            val localStamp = System.currentTimeMillis()
            // The global stamp takes the newest update stamp the database reports, or the device
            // time when that is 0 or less.
            repo.preferenceDao.setLongForKey(
                `in`.co.cynotix.util.enumeration.PreferenceKey.SyncStampKot,
                if (dbResult.latestUpdateStamp > 0) dbResult.latestUpdateStamp else localStamp
            )
            // On a full page, a profile with no positive stamp is not written. For example, with
            // 500 of 500 records and profile P reporting 0, P's stored stamp is left alone and the
            // next pull asks again from the same point.
            if (recordsCount == pageTrigger) {
                for (ap in accessProfiles) {
                    ap.profileId?.let { profileId ->
                        val stamp = dbResult.accessRecords.get(profileId) ?: 0L
                        if (stamp > 0) {
                            repo.preferenceDao.setSyncStampForCollection(
                                profileId, `in`.co.cynotix.util.enumeration.CollectionType.Kot, stamp
                            )
                        }
                    }
                }
            } else {
                for (ap in accessProfiles) {
                    ap.profileId?.let { profileId ->
                        val stamp = dbResult.accessRecords.get(profileId) ?: 0L
                        // On a short page, every profile with an id is written, falling back to
                        // the device time when the server gave none.
                        repo.preferenceDao.setSyncStampForCollection(
                            profileId, `in`.co.cynotix.util.enumeration.CollectionType.Kot,
                            if (stamp > 0) stamp else localStamp
                        )
                    }
                }
            }
            // Both run stamps record when this pull finished saving.
            repo.preferenceDao.setLongForKeyValue(`in`.co.cynotix.util.enumeration.PreferenceKey.RunStampKot, localStamp)
            repo.preferenceDao.setLongForKeyValue(`in`.co.cynotix.util.enumeration.PreferenceKey.RunStampSync, localStamp)
            return recordsCount
        }
    }

    /**
     * The active profile id is read once, when the method is called; stampKey, the time range and
     * deletedOnly are passed on to the DAO query.
     */
    fun getFlowChangeByTimeByProfile(stampKey: StampKey, start: Long, end: Long, deletedOnly: Boolean) =
        kotDao.onChangeAllByTimeByProfile(preferenceDao.getActiveProfileId(), stampKey, start, end, deletedOnly)
}
