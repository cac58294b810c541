/*
 * Pulls estimate records changed since the stored estimate sync stamp, merges them into the local
 * database and advances the stamps that drive the next pull. doWork reads the stamp, calls the
 * network and records whether server and device clocks differ by more than 15 minutes. It then
 * walks each record, saving unknown ones and overwriting older local copies. Along the way it
 * tracks the newest stamp for the current user's records and, per profile, for everyone else's.
 * Stamps are written only after the loop, so an exception part way through leaves the old sync
 * stamp for the next run to pull from again.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncEstimatesSuccess
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pullEstimates

@HiltWorker
class PullEstimatesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val estimateRepo: EstimateRepo,
) : CoroutineWorker(context, params) {

    /**
     * Runs on the IO dispatcher; any exception, including a failed cast of the response body, ends
     * in Result.failure rather than a retry.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val syncStamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampEstimate)
            val response = networkRepo.pullEstimates(syncStamp)

            if (response !is RetrofitResponse.Success) return@withContext Result.failure()
            val body = response.body as SyncEstimatesSuccess

            val now = System.currentTimeMillis()
            // A missing server time becomes 0, so drift equals the whole device clock and the flag
            // below is set to true.
            val remoteSt = body.st?.toMillis() ?: 0
            val drift = abs(remoteSt - now)

            // More than 15 minutes between server and device time
            val active = drift > (15 * 60 * 1000L)
            // The threshold is 900,000 ms; a 20 minute gap gives 1,200,000, so true is stored.
            preferenceRepo.setSessionActive(active)

            val uid = preferenceRepo.getUserId()

            var maxUserStamp = 0L
            // Group stamps by ProfileID for collection timestamps
            val profileStamps = mutableMapOf<String, Long>()

            for (estimate in body.records.orEmpty()) {
                // Step 1: Local DB Sync
                val localUUID = estimate._localUUID
                // Records without a local UUID skip the database but still count toward the stamps
                // below.
                if (localUUID != null) {
                    val local = estimateRepo.getEstimate(localUUID)
                    if (local != null) {
                        // Null stamps count as 0, and an equal stamp leaves the local row alone;
                        // the local row id is copied so the update hits the existing row.
                        if ((local.updatedStamp ?: 0) < (estimate.updatedStamp ?: 0)) {
                            estimate._localId = local._localId
                            estimateRepo.estimateDao.update(estimate)
                        }
                    } else {
                        estimateRepo.estimateDao.saveDb(estimate)
                    }
                }

                // Step 2: Preference Stamp Tracking
                val stamp = estimate.updatedStamp ?: 0L

                if (estimate.userId == uid) {
                    // Update SyncStampEstimate (My stamps)
                    if (stamp > maxUserStamp) maxUserStamp = stamp
                } else {
                    // Update CollectionTimestamps grouped by ProfileID
                    estimate.profileId?.let { pid ->
                        val current = profileStamps[pid]
                        // Keeps the highest stamp per profile, so stamps 5 then 9 for one profile
                        // leave 9; records with no profile id are ignored.
                        if (current == null || stamp > current) {
                            profileStamps[pid] = stamp
                        }
                    }
                }
            }

            // 1. Update individual sync stamp for my estimates
            if (maxUserStamp > 0) {
                preferenceRepo.setLongPreference(PreferenceKey.SyncStampEstimate, maxUserStamp)
            }

            // 2. Update collection stamps for specific profiles
            profileStamps.forEach { (pid, maxStamp) ->
                preferenceRepo.setCollectionTimestamp(pid, CollectionType.Estimate, maxStamp)
            }

            val nowRun = System.currentTimeMillis()
            preferenceRepo.setLongPreference(PreferenceKey.RunStampEstimate, nowRun)

            val runKey = PreferenceKey.RunStampSync
            // The shared sync run stamp only moves forward.
            if (preferenceRepo.getLongPreference(runKey) < nowRun) {
                preferenceRepo.setLongPreference(runKey, nowRun)
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
