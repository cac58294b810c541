/*
 * Pushes locally unsynced sale returns to the server as a WorkManager job running on the IO
 * dispatcher. doWork loads the unsynced records from SaleReturnRepo, stamps and saves updatedStamp
 * through the DAO, waits one second, sets deviceSyncStartStamp on each record, then sends the list
 * wrapped in PushData through NetworkRepo. On a success response, each record the server sends
 * back is passed to the DAO's updateSyncStamp. An empty or null list, a non-success response or
 * any Exception ends in Result.failure().
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.SaleReturnRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncSaleReturnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushSaleReturns

@HiltWorker
class PushSaleReturnsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val saleReturnRepo: SaleReturnRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val dataList: List<SaleReturn>? = saleReturnRepo.getUnsyncedSaleReturns()
                if (dataList.isNullOrEmpty()) return@withContext Result.failure()

                dataList.forEach { it.updatedStamp = System.currentTimeMillis() }
                saleReturnRepo.saleReturnDao.updateUpdatedStamp(dataList)
                // After this pause, the deviceSyncStartStamp set on the next line normally lies at
                // least 1000 ms after the updatedStamp just saved.
                delay(1000)

                dataList.forEach { it.deviceSyncStartStamp = System.currentTimeMillis() }
                val pushData = PushData(dataList)
                val result = networkRepo.pushSaleReturns(pushData)
                return@withContext when (result) {
                    is RetrofitResponse.Success<*> -> {
                        val response = result.body as SyncSaleReturnSuccess
                        val saleReturns = response.records
                        Log.e("TU|SaleReturn", (saleReturns?.count() ?: 0).toString())
                        // Only the records returned in the response get a sync stamp. When records
                        // is null, none do, and the job still returns success.
                        saleReturns?.forEach { saleReturn -> saleReturnRepo.saleReturnDao.updateSyncStamp(saleReturn) }
                        Result.success()
                    }
                    else -> Result.failure()
                }
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }
}
