package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.CutOffDayRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncCutOffDaysSuccess
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullCutOffDays

/**
 * Work manager job which pulls updated cut-off days from the server.
 */
@HiltWorker
class PullCutOffDaysWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted params: WorkerParameters,
  private val preferenceRepo: PreferenceRepo,
  private val networkRepo: NetworkRepo,
  private val cutOffDayRepo: CutOffDayRepo
) : CoroutineWorker(context, params) {

  override suspend fun doWork() = withContext(Dispatchers.IO) {
    try {
      // Get sync stamp
      val syncStamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampCutOffDay)
      // Network call
      val response = networkRepo.pullCutOffDays(syncStamp)
      // Any non-success response fails the work without touching stamps.
      if (response is RetrofitResponse.Success<SyncCutOffDaysSuccess>) {
        val currentStamp = System.currentTimeMillis()
        val success = response.body

        // Check for session expire (server and device clocks differ by more than 15 minutes)
        val diff = abs((success.st?.toMillis() ?: 0L) - currentStamp)
        // 900000 ms is 15 minutes; a clock gap above this sets the session flag to true.
        preferenceRepo.setSessionActive(diff > 900000L)
        // Current user
        val currentUser = preferenceRepo.getUserId()
        // Collect last updated for current user
        var stamp = 0L
        // Latest stamps of other profiles
        val profileStamps = mutableMapOf<String, Long>()
        // Records
        success.records?.onEach { cutOffDay ->
          // Save collection
          cutOffDay._localUUID?.also { uuid ->
            // Find existing
            val saved = cutOffDayRepo.cutOffDayDao.getByUuid(uuid)
            if (saved != null) {
              val savedStamp = saved.updatedStamp ?: 0L
              val newStamp = cutOffDay.updatedStamp ?: 0L
              // Only strictly newer server records overwrite; equal stamps keep the local copy.
              if (savedStamp < newStamp) {
                // Reuse the local row id so save replaces the existing row instead of inserting a
                // second one.
                cutOffDay._localId = saved._localId
                cutOffDayRepo.cutOffDayDao.save(cutOffDay)
              }
            } else {
              cutOffDayRepo.cutOffDayDao.save(cutOffDay)
            }
          }
          // Update sync stamp
          if (cutOffDay.userId == currentUser) {
            // Tracks the highest updatedStamp among the current user's records for the next pull.
            if (stamp < (cutOffDay.updatedStamp ?: 0L)) {
              stamp = cutOffDay.updatedStamp ?: 0L
            }
          } else {
            // Records of other users without a profileId update no stamp.
            cutOffDay.profileId?.also {
              if (!profileStamps.containsKey(it) || (cutOffDay.updatedStamp ?: 0L) > profileStamps
                  .getValue(it)) {
                // Update with the latest timestamp from current collection
                profileStamps[it] = cutOffDay.updatedStamp ?: 0L
              }
            }
          }
        }
        // Update stamp
        if (stamp > 0) {
          // A zero stamp is never written, so a batch with no own records keeps the previous sync
          // point.
          preferenceRepo.setLongPreference(PreferenceKey.SyncStampCutOffDay, stamp)
        }
        // Update collection stamps of other profiles
        profileStamps.forEach {
          // Other profiles get their own per-collection stamp, so their next pull starts from
          // their latest record.
          preferenceRepo.setCollectionTimestamp(it.key, CollectionType.CutOffDay, it.value)
        }
        // Update last batch run
        val newSync = System.currentTimeMillis()
        // Profile batch stamp
        preferenceRepo.setLongPreference(PreferenceKey.RunStampCutOffDay, newSync)
        // Default sync stamp
        val defaultSync = PreferenceKey.RunStampSync
        val saved = preferenceRepo.getLongPreference(defaultSync)
        // The run stamp only moves forward.
        if (saved < newSync) {
          preferenceRepo.setLongPreference(defaultSync, newSync)
        }
        Result.success()
      } else {
        // Request failed
        Result.failure()
      }
    } catch (e: Exception) {
      // Any thrown exception, including network or database errors, ends the work as failure.
      Result.failure()
    }
  }
}
