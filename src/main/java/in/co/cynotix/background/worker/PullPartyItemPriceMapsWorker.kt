/*
 * Pulls party item price maps changed since the stored sync stamp and merges them into the local
 * database inside a WorkManager job. doWork sends the stamp from PreferenceRepo to
 * NetworkRepo.pullPartyItemPriceMaps. On Success it inserts or updates each record by local UUID
 * through the PartyItemPriceMapRepo DAO. During the same pass it collects the highest updatedStamp
 * for the current user and for each other profileId, then stores these as the next request's
 * starting points. A non-success response or any exception returns failure.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyItemPriceMapRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullPartyItemPriceMaps

@HiltWorker
class PullPartyItemPriceMapsWorker @AssistedInject constructor(
        @Assisted context : Context,
        @Assisted params : WorkerParameters,
        private val preferenceRepo : PreferenceRepo,
        private val networkRepo : NetworkRepo,
        private val partyItemPriceMapRepo : PartyItemPriceMapRepo
) : CoroutineWorker ( context , params ) {

    /**
     * Switches to Dispatchers.IO since the DAO, preference and network calls run directly in this
     * coroutine.
     */
    override suspend fun doWork () : Result = withContext ( Dispatchers.IO ) {
        return@withContext try {
            val lastSyncStamp = preferenceRepo.getPreferenceLong ( PreferenceKey.SyncStampPartyItemPriceMap )
            when ( val result = networkRepo.pullPartyItemPriceMaps ( lastSyncStamp ) ) {
                is RetrofitResponse.Success -> {
                    val networkMillisStamp = System.currentTimeMillis ()
                    val successAPI = result.body
                    val serverTimeStamp = successAPI.st?.toMillis () ?: 0L
                    // True when the device and server clocks differ by more than 900,000 ms; a
                    // null st counts as 0, which makes the gap the full device time.
                    val isTimeMisMatch = abs ( serverTimeStamp - networkMillisStamp ) > 900000L // 15 minutes
                    preferenceRepo.setSessionActive ( isTimeMisMatch )
                    val currentUserId = preferenceRepo.getUserId ()
                    var currentUserHighestStamp = 0L
                    // A LinkedHashMap keeps profiles in first-seen order, so the per-profile
                    // timestamps are written in the order the response listed them.
                    val othersUserHighestStamp = linkedMapOf <String , Long> ()
                    successAPI.records?.forEach { partyItemPriceMap ->
                        // Insert new records, overwrite local ones only when the server copy is newer
                        partyItemPriceMap._localUUID?.let { _localUUID ->
                            val dbPartyItemPriceMap = partyItemPriceMapRepo.partyItemPriceMapDao.getByUUID ( _localUUID )
                            if ( dbPartyItemPriceMap != null ) {
                                // Overwrites only when the server stamp is strictly newer: local
                                // 200 with server 200 keeps local, while local 200 with server 250
                                // updates; null stamps are treated as 0.
                                if ( ( dbPartyItemPriceMap.updatedStamp ?: 0L ) < ( partyItemPriceMap.updatedStamp ?: 0L ) ) {
                                    // Reuses the existing row's local id so the update hits that
                                    // row.
                                    partyItemPriceMap._localId = dbPartyItemPriceMap._localId
                                    partyItemPriceMapRepo.partyItemPriceMapDao.update ( partyItemPriceMap )
                                }
                            } else partyItemPriceMapRepo.partyItemPriceMapDao.saveDb ( partyItemPriceMap )
                        }
                        // Stamp tracking runs even when _localUUID is null and nothing was stored.
                        if ( partyItemPriceMap.userId == currentUserId ) {
                            if ( ( partyItemPriceMap.updatedStamp ?: 0L ) > currentUserHighestStamp ) {
                                currentUserHighestStamp = partyItemPriceMap.updatedStamp ?: 0L
                            }
                        } else partyItemPriceMap.profileId?.let { profileId ->
                            if ( othersUserHighestStamp.containsKey ( profileId ) ) {
                                if ( ( partyItemPriceMap.updatedStamp ?: 0L ) > ( othersUserHighestStamp[ profileId ] ?: 0L ) ) {
                                    othersUserHighestStamp[ profileId ] = partyItemPriceMap.updatedStamp ?: 0L
                                }
                            } else othersUserHighestStamp[ profileId ] = partyItemPriceMap.updatedStamp ?: 0L
                        }
                    }
                    // Guards against resetting the stored stamp to 0 when the response holds no
                    // positive stamp for the current user.
                    if ( currentUserHighestStamp > 0L ) preferenceRepo.setLongPreference ( PreferenceKey.SyncStampPartyItemPriceMap , currentUserHighestStamp )
                    othersUserHighestStamp.forEach { (profileId, updatedStamp ) ->
                        preferenceRepo.setCollectionTimestamp (
                                profileId = profileId ,
                                collectionType = CollectionType.PartyItemPriceMap ,
                                data = updatedStamp
                        )
                    }
                    Result.success ()
                }
                else -> Result.failure ()
            }
        } catch ( runtimeException : RuntimeException ) {
            // All three catch branches return failure, so catch order has no effect on the
            // outcome.
            Result.failure ()
        } catch ( ioException : IOException ) {
            Result.failure ()
        } catch ( exception : Exception ) {
            Result.failure ()
        }
    }
}
