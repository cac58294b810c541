/*
 * Sends unsynced parties to the server in batches and saves the records it returns. Each pass
 * stamps and persists updatedStamp, waits, sets deviceSyncStartStamp in memory and pushes. A
 * successful push saves the returned records and calls doWork again, so passes repeat until none
 * are unsynced (success), a push fails or throws, or nine minutes pass (failure).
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
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncPartiesSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class PushPartiesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val networkRepo: NetworkRepo,
    val partyRepo: PartyRepo
) : CoroutineWorker(context, params) {

    /**
     * Captured once when the worker is built, so every recursive doWork pass measures elapsed time
     * from the first pass rather than from its own start.
     */
    private val startMillis = System.currentTimeMillis()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val dataList = partyRepo.getAllUnsynced()
            if (dataList.isNullOrEmpty())
                return@withContext Result.success()
            dataList.forEach {
                it.updatedStamp = System.currentTimeMillis()
            }
            partyRepo.partyDao.updateUpdatedStamp(dataList)
            // Keeps deviceSyncStartStamp at least 1000 ms after the persisted updatedStamp:
            // updatedStamp 5000 gives a start stamp of 6000 or later.
            delay(1000)
            dataList.forEach {
                it.deviceSyncStartStamp = System.currentTimeMillis()
            }
            // Give up once the worker has been running for more than nine minutes
            if (System.currentTimeMillis() - startMillis > 9 * 60 * 1000)
                // The limit is 540000 ms; a pass starting at 541000 ms stops here after the local
                // updatedStamp write but before any push.
                return@withContext Result.failure()
            val data = PushData(dataList)
            when (val response = networkRepo.pushParties(data)) {
                is RetrofitResponse.Success -> {
                    // A body of any other type throws ClassCastException, which the outer catch
                    // reports as failure.
                    val linesSaved = (response.body as SyncPartiesSuccess).records
                    Log.e("TU|Party", "${linesSaved?.size ?: 0}")
                    (response.body as SyncPartiesSuccess).records?.forEach {
                        partyRepo.partyDao.save(it)
                    }
                    // Push the next batch of unsynced parties
                    return@withContext doWork()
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
