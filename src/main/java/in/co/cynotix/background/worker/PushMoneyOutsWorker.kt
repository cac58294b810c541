/*
 * Runs as a background job that pushes unsynced money-out records to the server on the IO
 * dispatcher. The unsynced rows get a new updated time that is saved before anything is sent.
 * After a one-second pause, each row gets a sync-start time, and the batch goes out in a single
 * request. Records returned on success are stamped as synced. Any other outcome, including a
 * thrown exception, yields failure.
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
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class PushMoneyOutsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val moneyOutRepo: MoneyOutRepo
) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {

            val dataList = moneyOutRepo.getAllUnsynced() ?: return@withContext Result.failure()

            if (dataList.isEmpty())
                return@withContext Result.failure()

            // All rows share nearly the same timestamp, taken per item in one pass, and the DAO
            // persists them as a batch.
            dataList.forEach { it.updatedStamp = System.currentTimeMillis() }
            moneyOutRepo.moneyOutDao.updateUpdatedStamp(dataList)

            delay(1_000)
            dataList.forEach { it.deviceSyncStartStamp = System.currentTimeMillis() }
            // The payload carries the in-memory sync-start stamps set just above.
            when (val response = networkRepo.pushMoneyOuts(PushData(dataList))) {
                is RetrofitResponse.Success -> {
                    Log.e("TU|MoneyOut", "${response.body.records?.size ?: 0}")
                    // A null records list leaves every row unsynced yet still returns success.
                    response.body.records?.forEach { moneyOutRepo.moneyOutDao.updateSyncStamp(it) }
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
