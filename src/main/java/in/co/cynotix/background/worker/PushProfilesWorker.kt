/*
 * Pushes locally unsynced profiles to the server from a WorkManager job on the IO dispatcher,
 * using the same sequence as the price map worker. The updated time is stamped and saved, a second
 * passes, the sync start time is stamped and the batch is sent as PushData. Each record in a
 * successful response is written back through profileRepo.storeProfile.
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
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushProfiles

@HiltWorker
class PushProfilesWorker @AssistedInject constructor(@Assisted context: Context, @Assisted params: WorkerParameters, private val networkRepo: NetworkRepo, private val profileRepo: ProfileRepo) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val posted = profileRepo.getAllUnsynced() ?: return@withContext Result.failure()
            // With nothing unsynced the job reports failure and makes no network call.
            if (posted.isNullOrEmpty()) return@withContext Result.failure()

            posted.forEach {
                it.updatedStamp = System.currentTimeMillis()
            }
            profileRepo.profileDao.updateUpdatedStamp(posted)
            delay(1000)
            posted.forEach {
                it.deviceSyncStartStamp = System.currentTimeMillis()
            }

            val response = networkRepo.pushProfiles(PushData(posted))
            return@withContext when (response) {
                is RetrofitResponse.Success -> {
                    Log.e("TU|Profile", "${response.body.records?.size ?: 0}")
                    // Only records from the response body are stored; if records is null, nothing
                    // is stored but the job still reports success.
                    response.body.records?.forEach {
                        profileRepo.storeProfile(it)
                    }
                    Result.success()
                }
                else -> Result.failure()
            }
        } catch (exception: Exception) {
            return@withContext Result.failure()
        }
    }
}
