/*
 * Pushes locally unsynced party item price maps to the server from a WorkManager job on the IO
 * dispatcher. It loads the unsynced rows, stamps and saves their update time, waits a second,
 * stamps the sync start time on the same objects and sends them in one PushData batch. Each record
 * the server returns goes to the DAO's updateSyncStamp; any other response or any thrown exception
 * yields Result.failure().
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
import `in`.co.cynotix.data.repo.PartyItemPriceMapRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class PushPartyItemPriceMapsWorker @AssistedInject constructor(@Assisted context: Context, @Assisted params: WorkerParameters, private val networkRepo: NetworkRepo, private val partyItemPriceMapRepo: PartyItemPriceMapRepo) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // A null or empty unsynced list ends the job as a failure, so no request is sent when
            // there is nothing to push.
            val posted = partyItemPriceMapRepo.getAllUnsynced() ?: return@withContext Result.failure()
            if (posted.isNullOrEmpty()) return@withContext Result.failure()

            posted.forEach {
                it.updatedStamp = System.currentTimeMillis()
            }
            partyItemPriceMapRepo.partyItemPriceMapDao.updateUpdatedStamp(posted)
            // After this pause each deviceSyncStartStamp lies about one second or more after the
            // updatedStamp just saved.
            delay(1000)
            posted.forEach {
                it.deviceSyncStartStamp = System.currentTimeMillis()
            }

            val response = networkRepo.pushPartyItemPriceMaps(PushData(posted))
            return@withContext when (response) {
                is RetrofitResponse.Success -> {
                    Log.e("TU|PartyItemPriceMap", "${response.body.records?.size ?: 0}")
                    response.body.records?.forEach {
                        partyItemPriceMapRepo.partyItemPriceMapDao.updateSyncStamp(it)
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
