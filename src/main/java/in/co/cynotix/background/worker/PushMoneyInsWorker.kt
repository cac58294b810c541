/*
 * Runs as a background job that pushes unsynced money-in records to the server on the IO
 * dispatcher. It loads the unsynced rows, saves a fresh updated time on them, waits a second,
 * stamps a sync-start time, then sends the whole batch in one request. On success it marks each
 * returned record as synced. A null or empty list, an error response or any exception all end as
 * failure.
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
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class PushMoneyInsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val moneyInRepo: MoneyInRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            val dataList = moneyInRepo.getUnsynced() ?: return@withContext Result.failure()

            // An empty list reports failure, not success, so a run with nothing to send still
            // counts as failed.
            if (dataList.isEmpty())
                return@withContext Result.failure()

            dataList.forEach { it.updatedStamp = System.currentTimeMillis() }
            moneyInRepo.moneyInDao.updateUpdatedStamp(dataList)

            delay(1_000)
            // This stamp is only set in memory and travels in the request payload; it is not saved
            // through the DAO here.
            dataList.forEach { it.deviceSyncStartStamp = System.currentTimeMillis() }
            when (val response = networkRepo.pushMoneyIns(PushData(dataList))) {
                is RetrofitResponse.Success -> {
                    Log.e("TU|MoneyIn", "${response.body.records?.size ?: 0}")
                    // Only records the server echoes back get a sync stamp, so omitted ones stay
                    // unsynced for a later run.
                    response.body.records?.forEach { moneyInRepo.moneyInDao.updateSyncStamp(it) }
                    Result.success()
                }
                is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError,
                is RetrofitResponse.Failure -> {
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
