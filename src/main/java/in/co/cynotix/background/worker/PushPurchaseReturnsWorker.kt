/*
 * Pushes locally unsynced purchase returns to the server as a background WorkManager job that runs
 * on the IO dispatcher. It reads the unsynced rows from PurchaseReturnRepo, stamps and saves
 * updatedStamp, waits one second, stamps deviceSyncStartStamp, then sends the whole list in one
 * PushData through NetworkRepo. On success, each record echoed back is written back through the
 * DAO's updateSyncStamp. Every path other than a successful push, including thrown exceptions,
 * ends in Result.failure().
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
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushPurchaseReturns

@HiltWorker
class PushPurchaseReturnsWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo, private val purchaseReturnRepo: PurchaseReturnRepo
) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val dataList = purchaseReturnRepo.getUnsyncedPurchaseReturns()
            // A null list and an empty list both return failure, so a run with nothing to sync
            // reports failure rather than success.
            if (dataList == null) {
                Result.failure()
            } else {
                if (dataList.isEmpty()) {
                    Result.failure()
                } else {
                    for (item in dataList) {
                        item.updatedStamp = System.currentTimeMillis()
                    }
                    // Writes the new updatedStamp values before the network call, so they are kept
                    // even if the push fails.
                    purchaseReturnRepo.purchaseReturnDao.updateUpdatedStamp(dataList)
                    // The one-second pause makes deviceSyncStartStamp at least a second later than
                    // updatedStamp.
                    delay(1000)
                    for (item in dataList) {
                        item.deviceSyncStartStamp = System.currentTimeMillis()
                    }

                    when (val response = networkRepo.pushPurchaseReturns(PushData(dataList))) {

                        is RetrofitResponse.Success -> {
                            Log.e("TU|PurchaseReturn", (response.body.records?.size ?: 0).toString())
                            // If records is null, the run still returns success; otherwise each
                            // returned record is passed to updateSyncStamp separately.
                            response.body.records?.let {
                                for (i in it) {
                                    purchaseReturnRepo.purchaseReturnDao.updateSyncStamp(i)
                                }
                            }
                            Result.success()
                        }

                        is RetrofitResponse.Failure -> {
                            Result.failure()
                        }

                        is RetrofitResponse.NetworkError -> {
                            Result.failure()
                        }

                        is RetrofitResponse.UnknownError -> {
                            Result.failure()
                        }
                    }
                }
            }
        } catch (e: Exception) {

            Result.failure()
        }
    }

}
