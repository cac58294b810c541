/*
 * Pushes all unsynced item unit records to the server in a background WorkManager job, then
 * applies the server's reply to the local DAO. Hilt injects the unit and network repositories. On
 * the IO dispatcher, doWork saves a new updatedStamp for each record, waits a second, sets
 * deviceSyncStartStamp and sends one PushData request.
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
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class PushItemUnitsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val itemUnitRepo: ItemUnitRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Nothing is stamped or sent when the unsynced query gives null or an empty list; the
            // job reports failure.
            val dataList = itemUnitRepo.getAllUnsynced() ?: return@withContext Result.failure()
            if (dataList.isEmpty()) return@withContext Result.failure()

            val pushData = PushData(dataList)

            for (x in dataList) x.updatedStamp = System.currentTimeMillis()
            itemUnitRepo.itemUnitDao.updateUpdatedStamp(dataList)
            // After the delay, deviceSyncStartStamp is set only on the in-memory records and is
            // not saved here.
            delay(1000)
            for (x in dataList) x.deviceSyncStartStamp = System.currentTimeMillis()

            val isNetworkResponse = networkRepo.pushItemUnits(pushData)
            when (isNetworkResponse) {
                is RetrofitResponse.Success -> {
                    val records = isNetworkResponse.body.records
                    Log.e("TU|ItemUnit", (records?.size ?: 0).toString())
                    // updateSyncStamp runs once per record in the reply body, in reply order.
                    records?.forEach { itemUnitRepo.itemUnitDao.updateSyncStamp(it) }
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
        // Only the Success branch returns success, so non-success responses and exceptions all
        // reach this failure.
        return@withContext Result.failure()
    }

}
