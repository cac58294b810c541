/*
 * Runs as a background job that pulls item records changed since the stored SyncStampItem cursor
 * and merges them into the local item store. doWork fetches on the IO dispatcher. For each record
 * it inserts it or overwrites an older local copy. Meanwhile it tracks the newest stamp among the
 * current user's records and, per profileId, among other users' records. After the loop those
 * stamps become the next cursor and the per-profile collection timestamps, and then the run stamps
 * are written. Every non-success response and every thrown exception ends as Result.failure().
 */
package `in`.co.cynotix.background.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import `in`.co.cynotix.data.repo.ItemRepo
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
import `in`.co.cynotix.data.repo.pullItems

/**
 * Built by Hilt's worker factory: WorkManager supplies context and params, and the three repos
 * come from the dependency graph.
 */
@HiltWorker
class PullItemsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo,
    private val networkRepo: NetworkRepo,
    private val itemRepo: ItemRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val networkResponse = networkRepo.pullItems(preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampItem))
                when (networkResponse) {
                    is RetrofitResponse.Success -> {
                        val currentMillis = System.currentTimeMillis()
                        // A missing st gives 0, so the gap below equals the whole device time and
                        // the flag is passed as true.
                        val serverMillis = networkResponse.body.st?.toMillis() ?: 0
                        // Passes whether server and device clocks differ by more than 15 minutes
                        // (900000 ms), in either direction.
                        preferenceRepo.setSessionActive((serverMillis - currentMillis).absoluteValue > 15.minutes.inWholeMilliseconds)
                        var greatestUpdatedStamp = 0L
                        val currentUserId = preferenceRepo.getUserId()
                        val profileIdsToUpdate = mutableMapOf<String, Long>()
                        networkResponse.body.records?.forEach { item ->
                            // Items without a local UUID are not stored locally
                            item._localUUID?.let { localUUID ->
                                val localItem = itemRepo.findByUuid(localUUID)
                                // A record is written over the local copy only when its stamp is
                                // strictly newer, with null stamps counted as 0. The local
                                // _localId is copied in so that update targets the existing row.
                                if (localItem == null) itemRepo.save(item)
                                else if ((localItem.updatedStamp ?: 0) < (item.updatedStamp
                                        ?: 0)
                                ) itemRepo.update(item.apply { _localId = localItem._localId })
                            }
                            // Only the current user's records move SyncStampItem. Other users'
                            // records are grouped by profileId, and records with no profileId add
                            // to neither.
                            if (item.userId == currentUserId) {
                                greatestUpdatedStamp = max(greatestUpdatedStamp, item.updatedStamp ?: 0)
                            } else {
                                item.profileId?.let {
                                    // The first record of a profile stores its stamp, and later
                                    // ones keep the maximum. For example, stamps 5 then 3 for
                                    // profile p leave 5.
                                    if (profileIdsToUpdate.containsKey(it)) {
                                        profileIdsToUpdate[it] = max(profileIdsToUpdate[it] ?: 0, item.updatedStamp ?: 0)
                                    } else {
                                        profileIdsToUpdate[it] = item.updatedStamp ?: 0
                                    }
                                }
                            }
                        }
                        // Skipped when no own record had a positive stamp, so an empty pull leaves
                        // the stored cursor as it was.
                        if (greatestUpdatedStamp > 0) {
                            preferenceRepo.setLongPreference(PreferenceKey.SyncStampItem, greatestUpdatedStamp)
                        }
                        profileIdsToUpdate.forEach { (profileId, updatedStamp) ->
                            preferenceRepo.setCollectionTimestamp(profileId, CollectionType.Item, updatedStamp)
                        }
                        val currentTimestamp = System.currentTimeMillis()
                        preferenceRepo.setLongPreference(PreferenceKey.RunStampItem, currentTimestamp)
                        // RunStampSync is only ever moved forward, never back to an earlier run
                        // time.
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
                // Catches any exception from the fetch or the local writes, including one thrown
                // partway through the loop after some records were saved.
                Result.failure()
            }
        }
    }
}
