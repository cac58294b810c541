/*
 * Pulls image records changed since the stored image sync stamp and saves any the device does not
 * yet hold. It runs as a Hilt-injected WorkManager coroutine worker on the IO dispatcher. doWork
 * reads SyncStampImage, fetches records through networkRepo and compares the server clock with the
 * device clock. It then makes one pass over the records, inserting missing rows while tracking the
 * newest updatedStamp for the current user and for each other profile. Those maxima are written
 * back so the next run asks only for later changes, and a non-success response returns failure
 * before anything is written.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullImages

// THREAD: DISPATCHERS.IO

@HiltWorker
class PullImagesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val imageRepo: ImageRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val syncStamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampImage)

            val response = networkRepo.pullImages(syncStamp)

            if (response !is RetrofitResponse.Success) {
                return@withContext Result.failure()
            }

            val appTimestamp = System.currentTimeMillis()
            // A missing server time becomes 0, so the drift then equals the whole device time and
            // the flag below is always true.
            val serverTimestamp = response.body.st?.toMillis() ?: 0L
            val drift = abs(serverTimestamp - appTimestamp)
            // Passes true only when the clocks differ by more than 900,000 ms (15 minutes); e.g.
            // server 1,000,000 and device 2,000,000 give a drift of 1,000,000, so true.
            preferenceRepo.setSessionActive(drift > (1000L * 60 * 15))

            val userId = preferenceRepo.getUserId()
            var myMax = 0L
            val profileMaxMap = mutableMapOf<String, Long>()

            response.body.records?.forEach { image ->
                // Insert local entry in device if it is missing
                val existing = image._localUUID?.let { uuid ->
                    imageRepo.imageDao.getByUUID(uuid)
                }

                // Only records with a local UUID and no matching row are saved; rows already on
                // the device are left unchanged.
                if (image._localUUID != null && existing == null) {
                    imageRepo.imageDao.saveDb(image)
                }

                // Separate and tally user's own's and team's timestamp
                if (image.userId == userId) {
                    // A null updatedStamp counts as 0; e.g. own stamps 5, 9 and 7 leave myMax at
                    // 9.
                    if ((image.updatedStamp ?: 0) > myMax) {
                        myMax = image.updatedStamp ?: 0
                    }
                } else if (image.profileId != null) {
                    val taken = profileMaxMap[image.profileId]

                    if (taken != null) {
                        if ((image.updatedStamp ?: 0L) > taken) {
                            profileMaxMap[image.profileId!!] = image.updatedStamp ?: 0L
                        }
                    } else {
                        profileMaxMap[image.profileId!!] = image.updatedStamp ?: 0L
                    }
                }
            }

            // Update User's Latest Sync Timestamp in the device
            if (myMax > 0) {
                // Skipped when the user owned no record with a positive stamp, so the previous
                // stamp is kept.
                preferenceRepo.setLongPreference(PreferenceKey.SyncStampImage, myMax)
            }

            // Update All Team's Latest Sync Timestamps in the device
            profileMaxMap.forEach {
                // One write per other profile seen in this batch, each with that profile's highest
                // stamp.
                preferenceRepo.setCollectionTimestamp(
                    it.key,
                    CollectionType.Image,
                    it.value
                )
            }

            Result.success()
        } catch (e: Exception) {
            // Any exception also ends here, even after some rows or stamps were already written.
            Result.failure()
        }
    }
}
