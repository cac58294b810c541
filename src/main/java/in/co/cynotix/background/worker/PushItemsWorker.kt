/*
 * Background job that reads every unsynced item, writes a fresh updated stamp to each through the
 * DAO, waits a second, sets a sync start stamp and sends the whole batch to the server in one
 * push. The records the server returns are saved back into local storage. The result is success
 * only when the push gives a Success response. A null or empty list, any other response or any
 * exception gives failure.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltWorker
class PushItemsWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted params: WorkerParameters,
    val networkRepo: NetworkRepo, val itemRepo: ItemRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val dataToSync: List<Item> =
                itemRepo.getAllUnsynced() ?: return@withContext Result.failure()
            if (dataToSync.isEmpty()) return@withContext Result.failure()
            dataToSync.forEach {  it.updatedStamp = System.currentTimeMillis() }
            itemRepo.itemDao.updateUpdatedStamp(dataToSync)
            // The pause puts each sync start stamp at least 1000 ms after its updated stamp. For
            // example, an updated stamp of 5000 gives a start stamp of 6000 or later.
            delay(1000)
            dataToSync.forEach {  it.deviceSyncStartStamp = System.currentTimeMillis() }
            when (val response = networkRepo.pushItems(
                PushData(
                    dataToSync
                )
            )) {
                is RetrofitResponse.Success -> {
                    val newData = response.body.records
                    Log.e("TU|Item", (newData?.size ?: 0).toString())
                    // When records is null, nothing is saved, yet the job still reports success.
                    response.body.records?.forEach { item ->
                        itemRepo.itemDao.save(item)
                    }
                    Result.success()
                }

                else -> { Result.failure() }
            }
        } catch (ex : Exception) { Result.failure() }
    }
}
