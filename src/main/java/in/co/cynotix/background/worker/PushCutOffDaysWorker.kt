/*
 * Pushes locally unsynced cut-off days to the server and records sync stamps for those the server
 * returns. The rows first get a fresh updatedStamp that is saved locally. After a one-second pause
 * each row gets a deviceSyncStartStamp in memory, and then the whole list is sent as one PushData.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.repo.CutOffDayRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushCutOffDays

@HiltWorker
class PushCutOffDaysWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val cutOffDayRepo: CutOffDayRepo
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val notSynced = cutOffDayRepo.getAllUnsynced() ?: return@withContext Result.failure()
                // Both a null and an empty list end as failure before any network call.
                if (notSynced.isEmpty()) {
                    return@withContext Result.failure()
                }
                notSynced.forEach {
                    it.updatedStamp = System.currentTimeMillis()
                }
                cutOffDayRepo.cutOffDayDao.updateUpdatedStamp(notSynced)
                // The pause puts every deviceSyncStartStamp about a second after its saved
                // updatedStamp.
                delay(1000)
                notSynced.forEach {
                    it.deviceSyncStartStamp = System.currentTimeMillis()
                }
                val response = networkRepo.pushCutOffDays(PushData(notSynced))
                return@withContext if (response is RetrofitResponse.Success) {
                    Log.e("TU|CutOffDay", "${response.body?.records?.size ?: 0}")
                    // Only returned records get a sync stamp; rows the server leaves out are not
                    // updated here.
                    response.body?.records?.forEach {
                        cutOffDayRepo.cutOffDayDao.updateSyncStamp(it)
                    }
                    Result.success()
                } else {
                    Result.failure()
                }
            } catch (e: Exception) {
                // An exception after the local updatedStamp write leaves those new stamps saved.
                Result.failure()
            }
        }
    }
}
