/*
 * Uploads the expenses the repository reports as unsynced and saves the server's acknowledgement.
 * doWork runs on the IO dispatcher: it restamps and persists updatedStamp, waits one second,
 * stamps deviceSyncStartStamp on the same objects, pushes them wrapped in PushData, and on success
 * writes each returned record's sync stamp through the DAO. A null or empty list, any non-success
 * response or any thrown exception yields Result.failure().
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
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushExpenses

@HiltWorker
class PushExpensesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val expenseRepo: ExpenseRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val unSyncedList =
                    expenseRepo.getUnsyncedExpenses() ?: return@withContext Result.failure()
                // Having nothing to send is reported as failure rather than success.
                if (unSyncedList.isEmpty()) return@withContext Result.failure()
                unSyncedList.forEach { it.updatedStamp = System.currentTimeMillis() }
                // Only updatedStamp is persisted before the push.
                expenseRepo.expenseDao.updateUpdatedStamp(unSyncedList)
                // Because of this pause, deviceSyncStartStamp is always at least one second later
                // than the saved updatedStamp.
                delay(1000)

                // This value travels in the request only and is not written through the DAO here.
                unSyncedList.forEach { it.deviceSyncStartStamp = System.currentTimeMillis() }
                val response = networkRepo.pushExpenses(
                    PushData(unSyncedList)
                )
                when (response) {
                    is RetrofitResponse.Success -> {
                        val serverList = response.body.records
                        Log.e("TU|Expense", (serverList?.size ?: 0).toString())
                        // When records is null the work still succeeds, logging 0 and updating no
                        // rows.
                        serverList?.forEach {
                            expenseRepo.expenseDao.updateSyncStamp(it)
                        }
                        Result.success()
                    }

                    is RetrofitResponse.Failure -> Result.failure()
                    is RetrofitResponse.NetworkError -> Result.failure()
                    is RetrofitResponse.UnknownError -> Result.failure()
                }
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }
}
