/*
 * Pulls item category records changed since the stored category sync stamp and merges them into
 * the local table, as a Hilt-injected coroutine worker on the IO dispatcher. doWork reads
 * SyncStampItemCategory, fetches records and flags clock drift. It then makes one pass over the
 * records, upserting each by local UUID while tracking the newest updatedStamp for the current
 * user and for each other profile. Existing rows are replaced only when the incoming copy is
 * newer. After the sync stamps are saved, it records this collection's finish time and raises the
 * shared RunStampSync when this run is later.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullItemCategories

// THREAD: DISPATCHERS.IO

@HiltWorker
class PullItemCategoriesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val itemCategoryRepo: ItemCategoryRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val syncStamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampItemCategory)

            val response = networkRepo.pullItemCategories(syncStamp)

            if (response !is RetrofitResponse.Success) {
                return@withContext Result.failure()
            }

            val appTimestamp = System.currentTimeMillis()
            // A null server time becomes 0, which makes the drift the full device time and sets
            // the flag true.
            val serverTimestamp = response.body.st?.toMillis() ?: 0L
            val drift = abs(serverTimestamp - appTimestamp)
            // True only for a drift above 900,000 ms; e.g. a 600,000 ms gap gives false.
            preferenceRepo.setSessionActive(drift > (1000L * 60 * 15))

            val userId = preferenceRepo.getUserId()
            var myMax = 0L
            val profileMaxMap = mutableMapOf<String, Long>()

            response.body.records?.forEach { item ->
                //  Upsert local entry in device
                if (item._localUUID != null) {
                    val existing = itemCategoryRepo.itemCategoryDao.getByUuid(uuid = item._localUUID!!)

                    if (existing != null) {
                        // Only replace if the incoming record is newer
                        if ((existing.updatedStamp ?: 0L) < (item.updatedStamp ?: 0L)) {
                            // The incoming record takes the existing row's _localId, so update is
                            // given the id of the row already on the device.
                            item._localId = existing._localId
                            itemCategoryRepo.itemCategoryDao.update(item)
                        }
                    } else {
                        itemCategoryRepo.itemCategoryDao.saveDb(item)
                    }
                }

                // Separate and tally user's own's and team's timestamp
                if (item.userId == userId) {
                    // Own records raise myMax; e.g. stamps 40, 25 and 60 leave it at 60.
                    if ((item.updatedStamp ?: 0) > myMax) {
                        myMax = item.updatedStamp ?: 0
                    }
                } else if (item.profileId != null) {
                    val taken = profileMaxMap[item.profileId]

                    if (taken != null) {
                        if ((item.updatedStamp ?: 0L) > taken) {
                            profileMaxMap[item.profileId!!] = item.updatedStamp ?: 0L
                        }
                    } else {
                        profileMaxMap[item.profileId!!] = item.updatedStamp ?: 0L
                    }
                }
            }

            // Update User's Latest Sync Timestamp in the device
            if (myMax > 0) {
                // Written only when at least one own record had a positive stamp; otherwise the
                // old stamp stays.
                preferenceRepo.setLongPreference(PreferenceKey.SyncStampItemCategory, myMax)
            }

            // Update All Team's Latest Sync Timestamps in the device
            profileMaxMap.forEach {
                // Each other profile gets its own stamp for the ItemCategory collection.
                preferenceRepo.setCollectionTimestamp(
                    it.key,
                    CollectionType.ItemCategory,
                    it.value
                )
            }

            // Collection finish-line
            val currentTime = System.currentTimeMillis()

            // 1. Update the individual timestamp for this specific collection (Item Category)
            preferenceRepo.setLongPreference(PreferenceKey.RunStampItemCategory, currentTime)

            // 2. Update the Master Stamp (RunStampSync)
            val activeRunStamp = preferenceRepo.getLongPreference(PreferenceKey.RunStampSync)

            // Only update master stamp if this run is newer
            if (activeRunStamp < currentTime) {
                // RunStampSync only moves forward; if it already holds a later time, e.g. 5,000
                // against a current 4,000, it is left as is.
                preferenceRepo.setLongPreference(PreferenceKey.RunStampSync, currentTime)
            }

            Result.success()
        } catch (e: Exception) {
            // Exceptions thrown after the sync stamps were saved still return failure, and the run
            // stamps are then not updated.
            Result.failure()
        }
    }
}
