/*
 * Runs as a background job that pulls kot records changed since the stored SyncStampKot cursor and
 * inserts those not yet stored locally. doWork fetches on the IO dispatcher. Each returned record
 * is saved only if its _localUUID is absent locally, and existing rows are never updated. While
 * looping, the worker tracks the newest stamp of the current user's records and, per profileId, of
 * other users' records. These stamps are then written as the next cursor and the per-profile Kot
 * collection timestamps, followed by RunStampKot and a forward-only RunStampSync. Any non-success
 * response or exception returns Result.failure().
 */
package `in`.co.cynotix.background.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import `in`.co.cynotix.data.repo.KotRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey

import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pullKots

@HiltWorker
class PullKotsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo,
    private val networkRepo: NetworkRepo,
    private val kotRepo: KotRepo
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val networkResponse = networkRepo.pullKots(
                    preferenceRepo.getPreferenceLong(
                        PreferenceKey.SyncStampKot
                    )
                )
                when (networkResponse) {
                    is RetrofitResponse.Success -> {
                        val currentMillis = System.currentTimeMillis()
                        // When st is null the server time counts as 0, so the gap exceeds 15
                        // minutes and the flag is passed as true.
                        val serverMillis = networkResponse.body.st?.toMillis() ?: 0
                        preferenceRepo.setSessionActive((serverMillis - currentMillis).absoluteValue > 15.minutes.inWholeMilliseconds)
                        var greatestUpdatedStamp = 0L
                        val currentUserId = preferenceRepo.getUserId()
                        val profileIdsToUpdate = mutableMapOf<String, Long>()
                        networkResponse.body.records?.forEach { kot ->
                            kot._localUUID?.let {
                                // Goes straight to the DAO. A record whose UUID already exists is
                                // left unchanged even if its server stamp is newer, and a record
                                // without a UUID is not stored.
                                if (kotRepo.kotDao.getByUUID(it) == null) kotRepo.kotDao.save(kot)
                            }
                            // Own records advance the global kot cursor, while others feed a
                            // per-profile maximum. For example, stamps 7 and 9 for one profile
                            // store 9.
                            if (kot.userId == currentUserId) {
                                greatestUpdatedStamp = max(greatestUpdatedStamp, kot.updatedStamp ?: 0)
                            } else  {
                                kot.profileId?.let {
                                    if (profileIdsToUpdate.containsKey(it)) {
                                        profileIdsToUpdate[it] = max(profileIdsToUpdate[it] ?: 0, kot.updatedStamp ?: 0)
                                    } else {
                                        profileIdsToUpdate[it] = kot.updatedStamp ?: 0
                                    }
                                }
                            }
                        }
                        // A zero result keeps the previous cursor, so a pull with no own records
                        // doesn't reset it.
                        if (greatestUpdatedStamp > 0) {
                            preferenceRepo.setLongPreference(PreferenceKey.SyncStampKot, greatestUpdatedStamp)
                        }
                        // One collection timestamp is written per distinct profileId seen in this
                        // batch.
                        profileIdsToUpdate.forEach { (profileId, updatedStamp) ->
                            preferenceRepo.setCollectionTimestamp(profileId, CollectionType.Kot, updatedStamp)
                        }
                        val currentTimestamp = System.currentTimeMillis()
                        preferenceRepo.setLongPreference(PreferenceKey.RunStampKot, currentTimestamp)
                        // RunStampSync holds the latest run time across workers, so it is raised
                        // only when this run is later.
                        if (preferenceRepo.getLongPreference(PreferenceKey.RunStampSync) < currentTimestamp) {
                            preferenceRepo.setLongPreference(PreferenceKey.RunStampSync, currentTimestamp)
                        }
                        Result.success()
                    }

                    is RetrofitResponse.Failure -> Result.failure()
                    is RetrofitResponse.NetworkError -> Result.failure()
                    is RetrofitResponse.UnknownError -> Result.failure()
                }
            } catch (e: Exception) {
                // Any exception, including one during the local saves, yields failure, and any
                // rows already saved stay saved.
                Result.failure()
            }
        }
    }
}
