/*
 * Uploads the estimates the repository reports as unsynced and records the server's reply locally.
 * doWork runs on the IO dispatcher: it restamps and saves updatedStamp, pauses, stamps
 * deviceSyncStartStamp on the same objects, pushes them inside PushData, then writes each returned
 * record's sync stamp through the DAO. A null or empty list, any non-success response or any
 * exception yields Result.failure().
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
import `in`.co.cynotix.data.repo.EstimateRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushEstimates

@HiltWorker
class PushEstimatesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val estimateRepo: EstimateRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // A null from the repository ends the work before anything is stamped.
                val unSyncedList = estimateRepo.getAllUnsynced() ?: return@withContext Result.failure()
                // An empty list is reported as failure, not success.
                if (unSyncedList.isEmpty()) return@withContext Result.failure()
                unSyncedList.forEach { it.updatedStamp = System.currentTimeMillis() }
                estimateRepo.estimateDao.updateUpdatedStamp(unSyncedList)
                // The pause keeps deviceSyncStartStamp at least one second after the updatedStamp
                // just saved.
                delay(1000)

                // This stamp is set only on the in-memory objects sent in the request and is not
                // saved through the DAO here.
                unSyncedList.forEach { it.deviceSyncStartStamp = System.currentTimeMillis() }
                val response = networkRepo.pushEstimates(
                    PushData(unSyncedList)
                )
                when (response) {
                    is RetrofitResponse.Success -> {
                        val serverList = response.body.records
                        Log.e("TU|Estimate", (serverList?.size ?: 0).toString())
                        // Null records still give success, with nothing updated and 0 logged.
                        serverList?.forEach {
                            estimateRepo.estimateDao.updateSyncStamp(it)
                        }
                        Result.success()
                    }

                    is RetrofitResponse.Failure -> Result.failure()
                    is RetrofitResponse.NetworkError -> Result.failure()
                    is RetrofitResponse.UnknownError -> Result.failure()
                }
            } catch (e: Exception) {
                // CancellationException is an Exception, so cancellation during the delay also
                // ends here as failure.
                Result.failure()
            }
        }
    }
}
