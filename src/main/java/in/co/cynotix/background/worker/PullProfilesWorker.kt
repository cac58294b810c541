/*
 * Pulls profile records changed since the stored profile sync stamp, merges them into the local
 * profile store, and moves the sync bookkeeping forward. doWork fetches using the saved
 * SyncStampProfile and flags the session from the gap between server time and device time. It then
 * walks the records once: each is written to the profile DAO, while the code keeps the newest
 * updatedStamp for the current user and the newest stamp per UUID for other users. After the loop
 * it saves those stamps, then the run stamps. A non-success response or any thrown exception
 * returns Result.failure, which WorkManager does not retry.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncProfilesSuccess
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullProfiles

@HiltWorker
internal class PullProfilesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val profileRepo: ProfileRepo
) : CoroutineWorker(context, params) {

    /**
     * Running on Dispatchers.IO keeps the network call and the many DAO and preference writes off
     * the caller's thread.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val response = networkRepo.pullProfiles(preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampProfile))
            when (response) {
                is RetrofitResponse.Success -> {
                    // Device time is read once, before any records are processed, and is used only
                    // for the drift check.
                    val timestamp = System.currentTimeMillis()
                    val profileSuccess = response.body as SyncProfilesSuccess
                    // More than 15 minutes between server stamp and device time
                    val isNew = abs((profileSuccess.st?.toMillis() ?: 0L) - timestamp) > 15 * 60_000
                    // A missing server stamp counts as 0, so the gap equals the whole device time
                    // and isNew is true; a server stamp 10 minutes off gives 600000 ms, under the
                    // 900000 ms limit, so isNew is false.
                    preferenceRepo.setSessionActive(isNew)
                    val userId = preferenceRepo.getUserId()
                    var updatedStamp = 0L
                    val stampMap = mutableMapOf<String, Long>()
                    // A record with a null local UUID is never stored, but it can still raise the
                    // current user's stamp below.
                    profileSuccess.records?.forEach {
                        it._localUUID?.let { _uuid ->
                            profileRepo.findProfile(_uuid)?.apply {
                                // Only a strictly newer incoming stamp replaces the stored row,
                                // and the existing _localId is copied onto the incoming record
                                // first so that the update hits that row; an equal or older stamp
                                // leaves the row untouched.
                                if ((this.updatedStamp ?: 0L) < (it.updatedStamp ?: 0L)) {
                                    it._localId = _localId
                                    profileRepo.profileDao.update(it)
                                }
                            } ?: run {
                                // When no local profile has this UUID, the record is inserted as
                                // new.
                                profileRepo.profileDao.save(it)
                            }
                        }
                        // For the current user only the single highest stamp is kept; stamps 5, 9
                        // and 7 leave updatedStamp at 9.
                        if (it.userId == userId) {
                            if ((it.updatedStamp ?: 0L) > updatedStamp) {
                                updatedStamp = it.updatedStamp ?: 0L
                            }
                        } else {
                            // Records of other users are keyed by their own local UUID, keeping
                            // the highest stamp per key, and the first stamp seen for a key is
                            // stored even when it is 0.
                            it._localUUID?.let { _uuid ->
                                if (stampMap[_uuid] != null) {
                                    if ((it.updatedStamp ?: 0L) > stampMap[_uuid]!!) {
                                        stampMap[_uuid] = it.updatedStamp ?: 0L
                                    }
                                } else {
                                    stampMap[_uuid] = it.updatedStamp ?: 0L
                                }
                            }
                        }
                    }
                    // If no current-user record had a positive stamp, the stored sync stamp stays
                    // unchanged, so the next pull asks from the same point.
                    if (updatedStamp > 0L) {
                        preferenceRepo.setLongPreference(PreferenceKey.SyncStampProfile, updatedStamp)
                    }
                    stampMap.forEach { p -> preferenceRepo.setCollectionTimestamp(p.key, CollectionType.Profile, p.value) }
                    val currentTimeInMillis = System.currentTimeMillis()
                    preferenceRepo.setLongPreference(PreferenceKey.RunStampProfile, currentTimeInMillis)
                    // RunStampSync only moves forward; it is overwritten only when it is older
                    // than this run's time.
                    if (preferenceRepo.getLongPreference(PreferenceKey.RunStampSync) < currentTimeInMillis) {
                        preferenceRepo.setLongPreference(PreferenceKey.RunStampSync, currentTimeInMillis)
                    }
                    Result.success()
                }
                else -> Result.failure()
            }
        } catch (e: Exception) {
            // Any records or stamps written before the exception stay in place.
            Result.failure()
        }

    }
}
