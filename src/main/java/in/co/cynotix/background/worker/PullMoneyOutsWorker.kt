/*
 * Pulls money-out records changed since a stored sync stamp, merges them into the local database
 * and moves the stored stamps forward. The saved stamp is sent to the network call. Each returned
 * record with a UUID is matched against the local row by that UUID, and is inserted if missing or
 * replaced when the server copy is newer. Records owned by the current user set the global
 * money-out stamp, and other records set a stamp for each profile. Run stamps are then written,
 * and any exception or non-success response returns Result.failure().
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullMoneyOuts

@HiltWorker
class PullMoneyOutsWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val moneyOutRepo: MoneyOutRepo
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val stamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampMoneyOut)
            when (val response = networkRepo.pullMoneyOuts(stamp)) {
                is RetrofitResponse.Success -> {
                    val systemStamp = System.currentTimeMillis()
                    val responseBody = response.body

                    // Compare the server time stamp with the device clock (15 minutes tolerance)
                    val diff = abs((responseBody.st?.toMillis() ?: 0L) - systemStamp)
                    // True is passed when server and device clocks differ by more than 900,000 ms.
                    // A missing server stamp counts as 0, so the difference becomes the whole
                    // device time and true is passed.
                    preferenceRepo.setSessionActive(diff > (1000 * 60 * 15))

                    val userId = preferenceRepo.getUserId()
                    var latestStamp = 0L
                    val profileStamps = mutableMapOf<String, Long>()

                    // A null record list skips the loop, so no data stamp changes, but the run
                    // stamps below are still written.
                    responseBody.records?.forEach { moneyOut ->
                        if (moneyOut._localUUID != null) {
                            // Records without a UUID are never stored, yet they still take part in
                            // the stamp tracking further down.
                            val localMoneyOut = moneyOutRepo.moneyOutDao.getByUUID(moneyOut._localUUID!!)
                            if (localMoneyOut == null) {
                                moneyOutRepo.moneyOutDao.saveDb(moneyOut)
                            } else if ((localMoneyOut.updatedStamp ?: 0L) < (moneyOut.updatedStamp ?: 0L)) {
                                // Copying the local id makes the update target the existing row.
                                // When both stamps are equal, or the local one is newer, nothing
                                // is written.
                                moneyOut._localId = localMoneyOut._localId
                                moneyOutRepo.moneyOutDao.update(moneyOut)
                            }
                        }

                        // Null updatedStamp counts as 0. A record from another user with a null
                        // profileId affects no stamp.
                        if (moneyOut.userId == userId) {
                            if ((moneyOut.updatedStamp ?: 0L) > latestStamp) {
                                latestStamp = moneyOut.updatedStamp ?: 0L
                            }
                        } else if (moneyOut.profileId != null) {
                            // Keeps the highest stamp per profile. For example, stamps 5, 9 and 7
                            // for profile "a" leave a=9.
                            if (profileStamps.containsKey(moneyOut.profileId!!)) {
                                if ((moneyOut.updatedStamp ?: 0L) > profileStamps[moneyOut.profileId]!!) {
                                    profileStamps[moneyOut.profileId!!] = moneyOut.updatedStamp ?: 0L
                                }
                            } else {
                                profileStamps[moneyOut.profileId!!] = moneyOut.updatedStamp ?: 0L
                            }
                        }
                    }
                    // Only a positive maximum is stored, so a run with no own records keeps the
                    // earlier stamp for the next pull.
                    if (latestStamp > 0L) {
                        preferenceRepo.setPreferenceLong(PreferenceKey.SyncStampMoneyOut, latestStamp)
                    }
                    for ((profileId, pStamp) in profileStamps) {
                        preferenceRepo.setCollectionTimestamp(profileId, CollectionType.MoneyOut, pStamp)
                    }
                    val runStamp = System.currentTimeMillis()
                    preferenceRepo.setLongPreference(PreferenceKey.RunStampMoneyOut, runStamp)
                    val prevStamp = preferenceRepo.getLongPreference(PreferenceKey.RunStampSync)
                    // RunStampSync only moves forward and holds the later of its stored value and
                    // this run.
                    if (prevStamp < runStamp) {
                        preferenceRepo.setLongPreference(PreferenceKey.RunStampSync, runStamp)
                    }
                    Result.success()
                }
                else -> Result.failure()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
