/*
 * Sends unsynced purchases to the server as a WorkManager job on the IO dispatcher, with the same
 * steps as the purchase-return push. Rows from PurchaseRepo.getUnsyncedPurchases get a fresh
 * updatedStamp, which is saved through purchaseRepo.purchase. After a one-second pause, the same
 * objects get a deviceSyncStartStamp before they go out in one PushData. On a Success response
 * each returned record updates its sync stamp, while Failure, NetworkError, UnknownError and any
 * exception all return Result.failure().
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
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushPurchases

@HiltWorker
class PushPurchasesWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo, private val purchaseRepo: PurchaseRepo
) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val dataList = purchaseRepo.getUnsyncedPurchases()
            // Null and empty results are treated alike and end the run with failure.
            if (dataList == null) {
                Result.failure()
            } else {
                if (dataList.isEmpty()) {
                    Result.failure()
                } else {
                    for (item in dataList) {
                        item.updatedStamp = System.currentTimeMillis()
                    }
                    purchaseRepo.purchase.updateUpdatedStamp(dataList)
                    delay(1000)
                    for (item in dataList) {
                        // Set on the in-memory items after the saved stamp update, so it reaches
                        // the server in the pushed list.
                        item.deviceSyncStartStamp = System.currentTimeMillis()
                    }

                    when (val response = networkRepo.pushPurchases(PushData(dataList))) {

                        is RetrofitResponse.Success -> {
                            Log.e("TU|Purchase", (response.body.records?.size ?: 0).toString())
                            // A missing records list skips the write-back, but the run still
                            // reports success.
                            response.body.records?.let {
                                for (i in it) {
                                    purchaseRepo.purchase.updateSyncStamp(i)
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
