/*
 * Pulls item unit records changed since the stored SyncStampItemUnit stamp and inserts those whose
 * UUID is missing locally. The newest stamp among the logged-in user's records becomes the next
 * pull stamp. For other users' records, the newest stamp per profileId is saved as an ItemUnit
 * collection timestamp. Exceptions, a wrong body type or a non-Success response all end in
 * failure.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncItemUnitsSuccess
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullItemUnits

@HiltWorker
class PullItemUnitsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo,
    private val networkRepo: NetworkRepo,
    private val itemUnitRepo: ItemUnitRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // One catch covers both the preference read and the network call. Either throwing yields
        // failure(), which WorkManager does not retry.
        val callResult = try {
            val lastStamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampItemUnit)
            networkRepo.pullItemUnits(lastStamp)
        } catch (e: Exception) {
            return@withContext Result.failure()
        }

        if (callResult is RetrofitResponse.Success) {
            try {
                // A body of another type throws here, and the catch below turns that into failure.
                val body = callResult.body as SyncItemUnitsSuccess
                val clientTime = System.currentTimeMillis()
                // Without st the server time is 0. The gap is then the full client clock, well
                // over 15 minutes, so true is passed.
                val serverTime = body.st?.toMillis() ?: 0L
                // true when client and server clocks differ by more than 15 minutes
                preferenceRepo.setSessionActive(abs(serverTime - clientTime) > 1000 * 60 * 15)
                val loggedInUserId = preferenceRepo.getUserId()

                // Null updatedStamp values count as 0, so they can never raise this stamp.
                var newStamp = 0L
                val sharedItemUnitsLastStamps = mutableMapOf<String, Long>()
                // Null records skip the loop, and the worker reports success with nothing stored.
                body.records?.forEach { itemUnit ->
                    itemUnit._localUUID?.let {
                        val result = itemUnitRepo.itemUnitDao.getByUUID(it)
                        // An existing row with this UUID is not overwritten. Records without a
                        // UUID are not stored, but their stamps are still used.
                        if (result == null) {
                            itemUnitRepo.itemUnitDao.saveDb(itemUnit)
                        }
                    }
                    // Example: own stamps 70 and 120 give newStamp 120.
                    if (itemUnit.userId == loggedInUserId) {
                        if ((itemUnit.updatedStamp ?: 0L) > newStamp) {
                            newStamp = itemUnit.updatedStamp ?: 0L
                        }
                    } else {
                        // Records of other users that lack a profileId are skipped.
                        itemUnit.profileId?.let {
                            if (sharedItemUnitsLastStamps.containsKey(it)) {
                                // Example: profile B seen with 10 and then 25 ends at 25. A later
                                // 5 would not lower it.
                                if ((itemUnit.updatedStamp ?: 0L) > (sharedItemUnitsLastStamps[it] ?: 0L)) {
                                    sharedItemUnitsLastStamps[it] = itemUnit.updatedStamp ?: 0L
                                }
                            } else {
                                sharedItemUnitsLastStamps[it] = itemUnit.updatedStamp ?: 0L
                            }
                        }
                    }
                }
                // The stored stamp stays as it was unless some own record had a positive stamp.
                if (newStamp > 0) {
                    preferenceRepo.setLongPreference(PreferenceKey.SyncStampItemUnit, newStamp)
                }

                sharedItemUnitsLastStamps.forEach { (profileId, stamp) ->
                    preferenceRepo.setCollectionTimestamp(profileId, CollectionType.ItemUnit, stamp)
                }
                return@withContext Result.success()
            } catch (e: Exception) {
                return@withContext Result.failure()
            }
        }
        // Any non-Success response ends here as failure.
        Result.failure()
    }
}
