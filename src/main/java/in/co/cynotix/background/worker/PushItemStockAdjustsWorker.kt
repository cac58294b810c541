/*
 * Sends the device's unsynced stock adjustment records to the server as a WorkManager job and
 * writes the returned records back through the DAO. doWork runs on the IO dispatcher, wraps the
 * list in one PushData batch, stores a fresh updatedStamp, pauses, sets deviceSyncStartStamp and
 * then pushes.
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
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class PushItemStockAdjustsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val itemStockAdjustRepo: ItemStockAdjustRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // A null or empty list ends the job as failure before any record is stamped or sent.
            val dataList = itemStockAdjustRepo.getUnsynced() ?: return@withContext Result.failure()
            if (dataList.isEmpty()) return@withContext Result.failure()

            val pushData = PushData(dataList)

            for (x in dataList) x.updatedStamp = System.currentTimeMillis()
            itemStockAdjustRepo.itemStockAdjustDao.updateUpdatedStamp(dataList)
            // The one-second pause leaves each deviceSyncStartStamp about a second after the
            // stored updatedStamp, for example 10000 then 11000.
            delay(1000)
            for (x in dataList) x.deviceSyncStartStamp = System.currentTimeMillis()

            val isNetworkResponse = networkRepo.pushItemStockAdjusts(pushData)
            when (isNetworkResponse) {
                is RetrofitResponse.Success -> {
                    val records = isNetworkResponse.body.records
                    Log.e("TU|ItemStock", (records?.size ?: 0).toString())
                    // Each returned record goes to updateSyncStamp on its own; a null record list
                    // still returns success.
                    records?.forEach { itemStockAdjustRepo.itemStockAdjustDao.updateSyncStamp(it) }
                    return@withContext Result.success()
                }
                is RetrofitResponse.Failure -> {

                }
                is RetrofitResponse.NetworkError -> {

                }
                is RetrofitResponse.UnknownError -> {

                }
            }
        } catch (e: Exception) {
        }
        // Every response branch except Success, and any caught exception, ends here as failure.
        return@withContext Result.failure()
    }

}
