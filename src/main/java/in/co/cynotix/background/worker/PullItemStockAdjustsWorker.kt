/*
 * Pulls item stock adjustment records changed since the stored sync stamp and inserts the ones
 * whose UUID is not yet in the local table. It then advances sync stamps. Records owned by the
 * logged-in user update the single SyncStampItemStockAdjust stamp. Records from other users are
 * grouped by profileId, and each profile's newest stamp is saved as a collection timestamp. Any
 * exception or non-Success response ends the work as failure.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncItemStockAdjustsSuccess
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullItemStockAdjusts

@HiltWorker
class PullItemStockAdjustsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo,
    private val networkRepo: NetworkRepo,
    private val itemStockAdjustRepo: ItemStockAdjustRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Reading the stamp and calling the network share one guard. A throw from either returns
        // failure() rather than retry(), so WorkManager does not reschedule this run.
        val callResult = try {
            val lastStamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampItemStockAdjust)
            networkRepo.pullItemStockAdjusts(lastStamp)
        } catch (e: Exception) {
            return@withContext Result.failure()
        }

        if (callResult is RetrofitResponse.Success) {
            try {
                // If the body is not SyncItemStockAdjustsSuccess, the ClassCastException is caught
                // below and the work fails.
                val body = callResult.body as SyncItemStockAdjustsSuccess
                val clientTime = System.currentTimeMillis()
                // A missing st gives 0. The difference then equals the whole client time, far
                // above 900,000 ms, so true is passed.
                val serverTime = body.st?.toMillis() ?: 0L
                // true when client and server clocks differ by more than 15 minutes
                preferenceRepo.setSessionActive(abs(serverTime - clientTime) > 1000 * 60 * 15)
                val loggedInUserId = preferenceRepo.getUserId()

                // Starts at 0, and a null updatedStamp counts as 0, so only positive stamps can be
                // saved.
                var newStamp = 0L
                val sharedItemStockAdjustsLastStamps = mutableMapOf<String, Long>()
                // With null records the loop is skipped, and the work still succeeds without
                // touching any stamp.
                body.records?.forEach { itemStockAdjust ->
                    itemStockAdjust._localUUID?.let {
                        val result = itemStockAdjustRepo.itemStockAdjustDao.getByUUID(it)
                        // A row already stored under the same UUID is left unchanged.
                        if (result == null) {
                            itemStockAdjustRepo.itemStockAdjustDao.saveDb(itemStockAdjust)
                        }
                    }
                    // Example: own records stamped 100, 250 and 180 leave newStamp at 250.
                    if (itemStockAdjust.userId == loggedInUserId) {
                        if ((itemStockAdjust.updatedStamp ?: 0L) > newStamp) {
                            newStamp = itemStockAdjust.updatedStamp ?: 0L
                        }
                    } else {
                        // A foreign record with a null profileId is ignored for stamps.
                        itemStockAdjust.profileId?.let {
                            // This keeps the highest stamp per profile. For profile A stamped 40
                            // then 30, the map keeps 40.
                            if (sharedItemStockAdjustsLastStamps.containsKey(it)) {
                                if ((itemStockAdjust.updatedStamp ?: 0L) > (sharedItemStockAdjustsLastStamps[it]
                                        ?: 0L)
                                ) {
                                    sharedItemStockAdjustsLastStamps[it] = itemStockAdjust.updatedStamp ?: 0L
                                }
                            } else {
                                sharedItemStockAdjustsLastStamps[it] = itemStockAdjust.updatedStamp ?: 0L
                            }
                        }
                    }
                }
                // A pull with no positive own stamp keeps the earlier stored value.
                if (newStamp > 0) {
                    preferenceRepo.setLongPreference(PreferenceKey.SyncStampItemStockAdjust, newStamp)
                }

                sharedItemStockAdjustsLastStamps.forEach { (profileId, stamp) ->
                    preferenceRepo.setCollectionTimestamp(profileId, CollectionType.ItemStockAdjust, stamp)
                }
                return@withContext Result.success()
            } catch (e: Exception) {
                return@withContext Result.failure()
            }
        }
        // Reached for any response other than RetrofitResponse.Success.
        Result.failure()
    }
}
