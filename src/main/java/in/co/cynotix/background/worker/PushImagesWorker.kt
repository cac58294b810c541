/*
 * Uploads image records that the repo reports as unsynced and marks the ones the server returns.
 * The run stamps and saves updatedStamp, pauses, sets deviceSyncStartStamp on the in-memory list,
 * sends that list as PushData, then passes each returned record to updateSyncStamp. Every other
 * path returns Result.failure().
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
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncImagesSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushImages

@HiltWorker
class PushImagesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val imageRepo: ImageRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        try {
            // A null list from the repo ends the run as a failure before anything is stamped or
            // sent.
            val list = imageRepo.getAllUnsynced() ?: return@withContext Result.failure()

            if (list.isEmpty()) {
                return@withContext Result.failure()
            }

            list.forEach {
                it.updatedStamp = System.currentTimeMillis()
            }
            imageRepo.imageDao.updateUpdatedStamp(list)

            // The pause puts deviceSyncStartStamp at least 1000 ms after updatedStamp; for
            // example, an updatedStamp of 5000 gives a start stamp of 6000 or later.
            delay(1000)
            list.forEach {
                it.deviceSyncStartStamp = System.currentTimeMillis()
            }

            val pushResponse = networkRepo.pushImages(
                PushData(list)
            )

            when (pushResponse) {
                is RetrofitResponse.Success -> {
                    // If the body is not a SyncImagesSuccess, this cast throws, and the catch
                    // below turns that into failure.
                    val data = (pushResponse.body as SyncImagesSuccess).records
                    Log.e("TU|Image", (data?.count() ?: 0).toString())
                    // Null records write nothing, yet the run still returns success.
                    data?.forEach {
                        imageRepo.imageDao.updateSyncStamp(
                            it
                        )
                    }
                    Result.success()
                }
                is RetrofitResponse.Failure, is RetrofitResponse.NetworkError -> Result.failure()
                is RetrofitResponse.UnknownError -> Result.failure()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
