/*
 * Runs on the IO dispatcher and gets its input from the repo's unsynced KOT list. A null or empty
 * list ends as failure before anything is stamped or sent. The updated stamp is stored before the
 * one-second wait and the sync start stamp is set after it, so the two differ by at least that
 * pause. Returned records are not saved whole. Each one only goes through the DAO's sync stamp
 * update.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.repo.KotRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Background job that stamps unsynced KOTs, saves them, pushes them and stores the sync stamps of
 * the records the server returns.
 */
@HiltWorker
class PushKotsWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted params: WorkerParameters,
    val networkRepo: NetworkRepo, val kotRepo: KotRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val dataToSync: List<Kot> =
                kotRepo.getUnsyncedKots() ?: return@withContext  Result.failure()
            if (dataToSync.isEmpty()) return@withContext Result.failure()
            dataToSync.forEach { it.updatedStamp = System.currentTimeMillis() }
            kotRepo.kotDao.updateUpdatedStamp(dataToSync)
            delay(1000)
            dataToSync.forEach { it.deviceSyncStartStamp = System.currentTimeMillis() }
            // All unsynced KOTs travel in a single request. If it fails, the local rows keep their
            // new updated stamps but get no server records applied.
            when (val response = networkRepo.pushKots(PushData(dataToSync))) {
                is RetrofitResponse.Success -> {
                    val newData = response.body.records
                    Log.e("TU|Kot", (newData?.size ?: 0).toString())
                    // A null records list skips every update, and the job still reports success.
                    response.body.records?.forEach { kot ->
                        kotRepo.kotDao.updateSyncStamp(kot)
                    }
                    Result.success()
                }

                else -> {
                    Result.failure()
                }
            }
        } catch (ex: Exception) { Result.failure() }
    }
}
