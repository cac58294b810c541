/*
 * Pulls money-in records from the network and merges them into the local table, then updates sync
 * and run stamps in preferences. doWork first compares the response's server time with the device
 * clock and passes the outcome to setSessionActive. Each record is upserted by local UUID. The
 * current user's records advance the global money-in stamp, while other users' records advance a
 * per-profile collection stamp. On success it also records when this worker ran and moves the
 * overall sync run stamp forward.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullMoneyIns

@HiltWorker
class PullMoneyInsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo,
    private val networkRepo: NetworkRepo,
    private val moneyInRepo: MoneyInRepo
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val stamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampMoneyIn)

                val response = networkRepo.pullMoneyIns(stamp)

                // Failure returns before any preference is touched, including the session flag.
                if (response !is RetrofitResponse.Success) {
                    return@withContext Result.failure()
                }

                val now = System.currentTimeMillis()
                // A missing server time becomes 0, so the gap is roughly the current epoch millis
                // and the flag is set to true.
                val stNow = response.body.st?.toMillis() ?: 0L

                // Flag a server time that differs from the local clock
                val diff = abs(stNow - now)
                // The comparison is strict, so a gap of exactly 900000 ms gives false.
                val isLogin = diff > 900000L  // 15 minutes
                preferenceRepo.setSessionActive(isLogin)

                var newStamp = 0L
                val userId = preferenceRepo.getUserId()
                val collectionUpdates = mutableMapOf<String, Long>()

                // A null record list is treated as empty.
                response.body.records.orEmpty().forEach { moneyIn ->
                    val localMoneyIn = moneyIn._localUUID?.let { moneyInRepo.moneyInDao.getByUUID(it) }

                    // A null updatedStamp counts as 0, and only a strictly newer incoming stamp
                    // replaces the stored row. Unlike inserts, updates go through moneyInRepo
                    // rather than the dao directly.
                    moneyIn._localUUID?.let { uuid ->
                        if (localMoneyIn == null) {
                            moneyInRepo.moneyInDao.saveDb(moneyIn)
                        } else if ((localMoneyIn.updatedStamp ?: 0L) < (moneyIn.updatedStamp ?: 0L)) {
                            moneyIn._localId = localMoneyIn._localId
                            moneyInRepo.update(moneyIn)
                        }
                    }

                    // Only the current user's records move the global stamp. Other users' records
                    // are keyed by profileId, not userId, and are dropped when profileId is null.
                    // For example, own stamps 10 and 30 plus profile P at 40 give newStamp 30 and
                    // P mapped to 40.
                    if (moneyIn.userId == userId) {
                        val updatedStamp = moneyIn.updatedStamp ?: 0L
                        if (updatedStamp > newStamp) {
                            newStamp = moneyIn.updatedStamp ?: 0L
                        }
                    } else {
                        moneyIn.profileId?.let { pid ->
                            val stampM = moneyIn.updatedStamp ?: 0L
                            val compUpStamp = collectionUpdates[pid]
                            if (compUpStamp == null || stampM > compUpStamp) {
                                collectionUpdates[pid] = stampM
                            }
                        }
                    }
                }

                // With no own record stamped above 0, the previous sync stamp is kept.
                if (newStamp > 0) {
                    preferenceRepo.setLongPreference(
                        PreferenceKey.SyncStampMoneyIn,
                        newStamp
                    )
                }

                collectionUpdates.forEach { (pid, ts) ->
                    preferenceRepo.setCollectionTimestamp(pid, CollectionType.MoneyIn, ts)
                }

                // This run stamp is written on every successful run, even when no records came
                // back.
                val runTimeStamp = System.currentTimeMillis()
                preferenceRepo.setLongPreference(
                    PreferenceKey.RunStampMoneyIn,
                    runTimeStamp
                )

                val lastRun = preferenceRepo.getLongPreference(PreferenceKey.RunStampSync)
                // RunStampSync is only ever raised here, so an older value from elsewhere never
                // overwrites a newer one.
                if (lastRun < runTimeStamp) {
                    preferenceRepo.setLongPreference(
                        PreferenceKey.RunStampSync,
                        runTimeStamp
                    )
                }

                Result.success()
            } catch (e: Exception) {
                // Exceptions map to failure, not retry; rows and stamps saved before the exception
                // remain.
                Result.failure()
            }
        }
    }
}
