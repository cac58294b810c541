/*
 * Syncs party-item price map records between the local Realm store and the remote API in both
 * directions. Pushing selects at most 20 unsynced records, stamps and saves them locally, uploads
 * them, and marks each record the server echoes back as synced. Pulling sends per-profile and
 * global sync stamps, saves the returned page, and advances those stamps so the next pull resumes
 * after them. Both directions read the token and location from preferences and log failures
 * instead of throwing.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.data.dao.NetworkDao
import `in`.co.cynotix.data.dao.PartyItemPriceMapDao
import `in`.co.cynotix.data.dao.PreferenceDao
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.useCase.PartyItemPriceMapUseCase
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs

/**
 * Reads local records through partyItemPriceMapDao's realm. The sync stamps and run stamps it uses
 * are stored through preferenceDao.
 */
class PartyItemPriceMapRepo @Inject constructor(
    val preferenceDao: PreferenceDao,
    val networkDao: NetworkDao,
    val profileDao: ProfileDao,
    val partyItemPriceMapDao: PartyItemPriceMapDao
) : PartyItemPriceMapUseCase {

    /**
     * Returns null rather than an empty list when the query throws, so callers must handle both
     * null and empty.
     */
    fun getAllUnsynced(): MutableList<PartyItemPriceMap>? {
        var list: MutableList<PartyItemPriceMap>? = null
        try {
            // A record counts as unsynced if it was edited after its last sync or has never
            // received a server reference (_serverIdRef is null). The limit of 20 caps how many
            // records one push sends.
            val result = partyItemPriceMapDao.realm.query(
                PartyItemPriceMap::class,
                "updatedStamp > syncStamp || _serverIdRef == $0",
                null
            ).limit(20).find()
            // These are detached copies, so later field changes on them do not reach Realm unless
            // they are saved through the dao.
            list = result.copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " getAllUnsynced : ")
        }
        return list
    }

    /**
     * Uses the same filter as getAllUnsynced but without the limit, so it can report more than 20.
     */
    fun getAllUnsyncedCount(): Int? {
        var count: Int? = null
        try {
            val result = partyItemPriceMapDao.realm.query(
                PartyItemPriceMap::class,
                "updatedStamp > syncStamp || _serverIdRef == $0",
                null
            ).find()
            count = result.size
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapDao :", " getAllUnsyncedCount : ")
        }
        return count
    }

    fun getPartyItemPriceMap(partyId: String, itemId: String): PartyItemPriceMap? {
        return partyItemPriceMapDao.getByPartyByItem(partyId, itemId)
    }
    /**
     * Sends one batch per call. Records beyond the first 20 wait for later calls.
     */
    suspend fun pushPartyItemPriceMaps(tag: String) {
        try {
            val partyItemPriceMaps = getAllUnsynced()
            if(partyItemPriceMaps.isNullOrEmpty()) return
            for(partyItemPriceMap in partyItemPriceMaps) {
                // Refreshing updatedStamp keeps these records newer than their syncStamp until the
                // server confirms them. The new values are saved by the next call.
                partyItemPriceMap.updatedStamp = System.currentTimeMillis()
            }
            partyItemPriceMapDao.updateUpdatedStamp(partyItemPriceMaps)
            // Waits one second between saving updatedStamp and taking deviceSyncStartStamp, so the
            // start stamp is always later.
            delay(1000)
            for(partyItemPriceMap in partyItemPriceMaps) {
                // Set only on the detached copies that are sent. It is not written back locally.
                partyItemPriceMap.deviceSyncStartStamp = System.currentTimeMillis()
            }
            Log.e("U|PartyItemPrice", "|${partyItemPriceMaps.size}")
            val ezoToken : String = preferenceDao.getEzoToken()
            val latitude : String = preferenceDao.getLatitude()
            val longitude : String = preferenceDao.getLongitude()
            val pushData = PushData(partyItemPriceMaps)
            // On any failure result, nothing is marked synced, so the same records are selected
            // again by the next push.
            when (val result = networkDao.ezoAPI.savePartyItemPriceMaps(ezoToken, latitude, longitude, pushData, System.currentTimeMillis(), "37.0", tag)) {
                is RetrofitResponse.Failure,
                is RetrofitResponse.NetworkError,
                is RetrofitResponse.UnknownError -> {
                    Log.e("U|PartyItemPrice", "|$tag|$result")
                    FirebaseCrashlytics.getInstance().log("U|PartyItemPrice|$tag|$result")
                }
                is RetrofitResponse.Success -> {
                    Log.e("U|PartyItemPrice", "|$tag|${result.body.records?.size?:0}")
                    // Only the records the server returns are marked synced. Any sent record
                    // missing from the reply stays unsynced.
                    result.body.records?.let {
                        for (partyItemPriceMap in it) {
                            partyItemPriceMapDao.updateSyncStamp(partyItemPriceMap)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            //ignored
        } catch (e: Exception) {
            Utils.logError(e, "PartyItemPriceMapRepo :", " pushPartyItemPriceMaps : ")
        }
    }

    /**
     * Runs on Dispatchers.IO and returns the number of records received on success, null on an API
     * failure result, and Unit if an exception was caught.
     */
    suspend fun pullPartyItemPriceMaps(tag: String): Any? {
        return withContext(Dispatchers.IO) {
            try {
                // Each access profile carries its own last sync stamp, so the server can send
                // changes for each profile separately.
                val profiles: MutableList<AccessProfileData> = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
                for (i in 0 until  profiles.size) {
                    profiles[i].lastSyncStamp = preferenceDao.getSyncStampForCollection(profiles[i].profileId ?: "", CollectionType.PartyItemPriceMap)
                }
                val ezoToken: String = preferenceDao.getEzoToken()
                val latitude: String = preferenceDao.getLatitude()
                val longitude: String = preferenceDao.getLongitude()
                val lastSyncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampPartyItemPriceMap)
                val initialSyncStamp = preferenceDao.getInitialSyncTime()
                val pullData = PullData(lastSyncStamp, initialSyncStamp, profiles)
                when (val result = networkDao.ezoAPI.fetchPartyItemPriceMaps(ezoToken, latitude, longitude, pullData, System.currentTimeMillis(), "37.0", tag)) {
                    is RetrofitResponse.Success -> {
                        val records = result.body.records?.size ?: 0
                        Log.e("D|PartyItemPrice", "|$tag|$records")
                        val localMillis = System.currentTimeMillis()
                        // If the body has no st value, serverMillis is 0. The difference from the
                        // current time then exceeds 15 minutes (900000 ms), so a mismatch is
                        // flagged.
                        val serverMillis = result.body.st?.toMillis() ?: 0L
                        preferenceDao.setTimeZoneMismatch(abs(serverMillis - localMillis) > 1000 * 60 * 15)
                        val response = partyItemPriceMapDao.saveOrUpdateToDatabase(preferenceDao.getMasterUserId(), false, result.body.records)

                        val currentTime = System.currentTimeMillis()
                        // A count of exactly 500 is treated as a full page with more records still
                        // waiting. In that case, stamps only move forward to the values the save
                        // actually reports, and never to the current time.
                        if (records == 500) {
                            if (response.latestUpdateStamp > 0) {
                                preferenceDao.setLongForKey(PreferenceKey.SyncStampPartyItemPriceMap, response.latestUpdateStamp)
                            }
                            for (profile in profiles) {
                                val profileId = profile.profileId ?: continue
                                val profileWithSyncStamp =
                                    response.accessRecords[profileId] ?: 0L
                                if (profileWithSyncStamp > 0) {
                                    preferenceDao.setSyncStampForCollection(
                                        profileId,
                                        CollectionType.PartyItemPriceMap,
                                        profileWithSyncStamp
                                    )
                                }
                            }
                        } else {
                            // For a partial page the sync has caught up. If the save reported no
                            // latest stamp, the current time is used instead. For example, 120
                            // records with latestUpdateStamp 0 store currentTime.
                            if (response.latestUpdateStamp == 0L) {
                                response.latestUpdateStamp = currentTime
                            }
                            preferenceDao.setLongForKey(PreferenceKey.SyncStampPartyItemPriceMap, response.latestUpdateStamp)
                            for (profile in profiles) {
                                val profileId = profile.profileId ?: continue
                                val profileWithSyncStamp =
                                    response.accessRecords[profileId] ?: 0L
                                // Unlike the full-page branch, every profile gets a stamp here.
                                // Profiles the save did not report fall back to currentTime.
                                preferenceDao.setSyncStampForCollection(
                                    profileId,
                                    CollectionType.PartyItemPriceMap,
                                    if (profileWithSyncStamp != 0L) profileWithSyncStamp else currentTime
                                )
                            }
                        }
                        // Run stamps are written after every successful pull, whether or not the
                        // page was full.
                        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampPartyItemPriceMap, currentTime)
                        preferenceDao.setLongForKeyValue(PreferenceKey.RunStampSync, currentTime)
                        return@withContext records

                    }
                    is RetrofitResponse.Failure,
                    is RetrofitResponse.NetworkError,
                    is RetrofitResponse.UnknownError -> {
                        Log.e("D|PartyItemPrice", "|$tag|$result")
                        FirebaseCrashlytics.getInstance().log("D|PartyItemPrice|$tag|$result")
                        // On a failure result, no sync stamps are changed, so the next pull
                        // repeats the same request window.
                        return@withContext null
                    }
                }
            } catch (e: CancellationException) {
                //ignored
            } catch (e: Exception) {
                Utils.logError(e, "PartyItemPriceMapRepo :", " pullPartyItemPriceMaps : ")
            }
            // Reached only after an exception
            return@withContext Unit
        }
    }

}
