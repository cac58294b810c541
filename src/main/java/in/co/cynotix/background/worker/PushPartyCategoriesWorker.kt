/*
 * Sends all unsynced party categories to the server in one pass and saves the records it returns.
 * It stamps and persists updatedStamp, waits a second, sets deviceSyncStartStamp in memory, then
 * pushes and ends after that single batch.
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
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncPartyCategoriesSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class PushPartyCategoriesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val networkRepo: NetworkRepo,
    val partyCategoryRepo: PartyCategoryRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val dataList = partyCategoryRepo.getAllUnsynced()
            if (dataList.isNullOrEmpty())
                // A null or empty list ends with failure, so nothing is pushed and the run is
                // reported as failed.
                return@withContext Result.failure()
            dataList.forEach {
                it.updatedStamp = System.currentTimeMillis()
            }
            partyCategoryRepo.partyCategoryDao.updateUpdatedStamp(dataList)
            // Keeps deviceSyncStartStamp at least 1000 ms after the persisted updatedStamp; only
            // updatedStamp is written locally before the push.
            delay(1000)
            dataList.forEach {
                it.deviceSyncStartStamp = System.currentTimeMillis()
            }
            val data = PushData(dataList)
            when (val response = networkRepo.pushPartyCategories(data)) {
                is RetrofitResponse.Success -> {
                    val linesSaved = (response.body as SyncPartyCategoriesSuccess).records
                    Log.e("TU|PartyCategory", "${linesSaved?.size ?: 0}")
                    (response.body as SyncPartyCategoriesSuccess).records?.forEach {
                        partyCategoryRepo.partyCategoryDao.save(it)
                    }
                    // Success comes once every returned record is saved; no further pass is made.
                    Result.success()
                }
                is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> {
                    return@withContext Result.failure()
                }
            }
        } catch (e: Exception) {
            return@withContext Result.failure()
        }
    }
}
