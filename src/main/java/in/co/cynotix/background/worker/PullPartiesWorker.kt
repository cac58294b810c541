/*
 * Pulls party records changed since the stored party sync stamp and merges them into local
 * storage. Lookups by UUID go through partyRepo.getParty, while inserts and updates go straight to
 * partyDao. The maximum updatedStamp among the current user's records becomes the next sync stamp,
 * and other records give the maximum per profile id. The run stamp and the shared sync run stamp
 * are written only after a successful response.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullParties

@HiltWorker
class PullPartiesWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val partyRepo: PartyRepo
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val stamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampParty)
            when (val response = networkRepo.pullParties(stamp)) {
                is RetrofitResponse.Success -> {
                    val systemStamp = System.currentTimeMillis()
                    val responseBody = response.body

                    // Compare the server time stamp with the device clock (15 minutes tolerance)
                    val diff = abs((responseBody.st?.toMillis() ?: 0L) - systemStamp)
                    // With clocks 20 minutes apart the diff is 1,200,000 ms, above 900,000, so
                    // true is passed. A 5-minute gap passes false.
                    preferenceRepo.setSessionActive(diff > (1000 * 60 * 15))

                    val userId = preferenceRepo.getUserId()
                    var latestStamp = 0L
                    val profileStamps = mutableMapOf<String, Long>()

                    // Storage and stamp tracking are separate steps. A party lacking _localUUID is
                    // skipped for storage but can still advance a stamp.
                    responseBody.records?.forEach { party ->
                        if (party._localUUID != null) {
                            val localParty = partyRepo.getParty(party._localUUID!!)
                            if (localParty == null) {
                                partyRepo.partyDao.saveToDatabase(party)
                            } else if ((localParty.updatedStamp ?: 0L) < (party.updatedStamp ?: 0L)) {
                                // The server copy takes the local row id so that update changes
                                // that row rather than inserting a copy.
                                party._localId = localParty._localId
                                partyRepo.partyDao.update(party)
                            }
                        }

                        // Own records feed latestStamp. Other users' records with a profile id
                        // feed profileStamps, and the rest are ignored.
                        if (party.userId == userId) {
                            if ((party.updatedStamp ?: 0L) > latestStamp) {
                                latestStamp = party.updatedStamp ?: 0L
                            }
                        } else if (party.profileId != null) {
                            if (profileStamps.containsKey(party.profileId!!)) {
                                if ((party.updatedStamp ?: 0L) > profileStamps[party.profileId]!!) {
                                    profileStamps[party.profileId!!] = party.updatedStamp ?: 0L
                                }
                            } else {
                                profileStamps[party.profileId!!] = party.updatedStamp ?: 0L
                            }
                        }
                    }
                    // If every own record has a null or zero stamp, the stored sync stamp stays as
                    // it was.
                    if (latestStamp > 0L) {
                        preferenceRepo.setPreferenceLong(PreferenceKey.SyncStampParty, latestStamp)
                    }
                    // One collection timestamp is written per distinct profile id seen in this
                    // response.
                    for ((profileId, pStamp) in profileStamps) {
                        preferenceRepo.setCollectionTimestamp(profileId, CollectionType.Party, pStamp)
                    }
                    val runStamp = System.currentTimeMillis()
                    preferenceRepo.setLongPreference(PreferenceKey.RunStampParty, runStamp)
                    val prevStamp = preferenceRepo.getLongPreference(PreferenceKey.RunStampSync)
                    // The shared run stamp is overwritten only when this run is later than its
                    // stored value.
                    if (prevStamp < runStamp) {
                        preferenceRepo.setLongPreference(PreferenceKey.RunStampSync, runStamp)
                    }
                    Result.success()
                }
                else -> Result.failure()
            }
        } catch (e: Exception) {
            // Any thrown exception ends the run as failure, including one raised after some
            // records were already written.
            Result.failure()
        }
    }
}
