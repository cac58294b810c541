/*
 * Uploads item category records that the repo reports as unsynced and saves back whatever the
 * server returns. The updatedStamp values are stamped and persisted first. After a one-second
 * pause, deviceSyncStartStamp is set only on the in-memory list sent as PushData. On success each
 * returned record is passed to save; any other response or any exception yields Result.failure().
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
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncItemCategoriesSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushItemCategories

@HiltWorker
class PushItemCategoriesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val itemCategoryRepo: ItemCategoryRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        try {
            val list = itemCategoryRepo.getAllUnsynced() ?: return@withContext Result.failure()

            // An empty unsynced list is reported as failure, the same as a null one, so only a run
            // that actually pushed records can succeed.
            if (list.isEmpty()) {
                return@withContext Result.failure()
            }

            list.forEach {
                it.updatedStamp = System.currentTimeMillis()
            }
            // The updatedStamp values are persisted before the network call, so they stay saved
            // even if the push later fails.
            itemCategoryRepo.itemCategoryDao.updateUpdatedStamp(list)

            delay(1000)
            list.forEach {
                it.deviceSyncStartStamp = System.currentTimeMillis()
            }

            val pushResponse = networkRepo.pushItemCategories(
                PushData(list)
            )

            when (pushResponse) {
                is RetrofitResponse.Success -> {
                    // A body of any other type makes this cast throw, and the catch then returns
                    // failure.
                    val data = (pushResponse.body as SyncItemCategoriesSuccess).records
                    Log.e("TU|ItemCategory", (data?.count() ?: 0).toString())
                    // Unlike the image upload, returned records go through save rather than a
                    // stamp-only update.
                    data?.forEach {
                        itemCategoryRepo.itemCategoryDao.save(
                            it
                        )
                    }
                    Result.success()
                }
                is RetrofitResponse.Failure, is RetrofitResponse.NetworkError -> Result.failure()
                is RetrofitResponse.UnknownError -> Result.failure()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
