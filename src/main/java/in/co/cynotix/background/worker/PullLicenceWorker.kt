/*
 * Pulls licence records from the network and merges them into the local licence table, then saves
 * sync progress in preferences. doWork reads the stored licence sync stamp and passes it to
 * pullLicences. It then upserts each returned record by its local UUID. While doing so it tracks
 * the highest updatedStamp overall and the highest per other user. After the loop it writes those
 * stamps and either sets or clears the pro expiry stamp.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.LicenceRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pullLicences

@HiltWorker
class PullLicenceWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo,
    private val networkRepo: NetworkRepo,
    private val licenceRepo: LicenceRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val stamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampLicence)

                val rsp = networkRepo.pullLicences(stamp)

                // Any non-Success response ends the run before any database or preference write.
                if (rsp !is RetrofitResponse.Success) {
                    return@withContext Result.failure()
                }

                var newStamp = 0L
                val userId = preferenceRepo.getUserId()
                var proFound = false
                val collectionUpdates = mutableMapOf<String, Long>()

                // A null record list is treated as empty, so a successful empty pull still reaches
                // the pro-expiry reset below.
                rsp.body.records.orEmpty().forEach { lic ->
                    val exLic = lic._localUUID?.let {
                        licenceRepo.licenceDao.getByUUID(it)
                    }

                    // Records without a local UUID are never stored, but they still count toward
                    // the stamps below. A null updatedStamp counts as 0, and only a strictly newer
                    // stamp replaces a row. For example, local 100 against incoming 100 is
                    // skipped, while 150 updates.
                    lic._localUUID?.let { uuid ->
                        if (exLic == null) {
                            licenceRepo.licenceDao.saveDb(lic)
                        } else if ((exLic.updatedStamp ?: 0L) < (lic.updatedStamp ?: 0L)) {
                            // Copying the existing row's local id makes the update target that row
                            // instead of a new one.
                            lic._localId = exLic._localId
                            licenceRepo.licenceDao.update(lic)
                        }
                    }

                    // newStamp becomes the maximum over all records of every user. For example,
                    // stamps 50, 200 and 120 give 200.
                    val stampL = lic.updatedStamp ?: 0L
                    if (stampL > newStamp) newStamp = lic.updatedStamp ?: 0L

                    // For records of other users, keep the highest stamp per user id; a null
                    // userId is skipped.
                    if (lic.userId != userId) {
                        lic.userId?.let { uid ->
                            val compUpStamp = collectionUpdates[uid]
                            if (compUpStamp == null || stampL > compUpStamp) {
                                collectionUpdates[uid] = stampL
                            }
                        }
                    }

                    // This compares against getUserIdentifier, not the userId read above. With
                    // several matches, the last one in list order sets the expiry, and a null
                    // expiry is stored as 0.
                    if (lic.userId == preferenceRepo.getUserIdentifier()) {
                        proFound = true
                        preferenceRepo.preferenceDao.setLong(
                            lic.proExpiryStamp ?: 0L,
                            PreferenceKey.ProExpiryStamp.key
                        )
                    }
                }

                // Keeps the previous sync stamp when no record had a positive stamp.
                if (newStamp > 0) {
                    preferenceRepo.setLongPreference(
                        PreferenceKey.SyncStampLicence,
                        newStamp
                    )
                }

                collectionUpdates.forEach { (uid, ts) ->
                    preferenceRepo.setCollectionTimestamp(uid, CollectionType.Licence, ts)
                }

                // Clears the expiry when no record matched the user identifier.
                if (!proFound) {
                    preferenceRepo.preferenceDao.setLong(
                        0L,
                        PreferenceKey.ProExpiryStamp.key
                    )
                }

                Result.success()
            } catch (e: Exception) {
                // Any exception yields failure, not retry; writes already made before the
                // exception stay in place.
                Result.failure()
            }
        }
    }
}
