/*
 * Pulls expense records newer than the stored expense sync stamp, saves or updates each one
 * locally, and records whether server and device clocks differ by more than 15 minutes. The newest
 * stamp among the current user's records becomes the next sync stamp. Other users' records set a
 * per-profile collection timestamp of type Expense. All stamps are written after the loop, so an
 * exception mid-way leaves the stored sync stamp unchanged.
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncExpensesSuccess
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pullExpenses

@HiltWorker
class PullExpensesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val expenseRepo: ExpenseRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val syncStamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampExpense)
            val response = networkRepo.pullExpenses(syncStamp)

            // Any non-success response fails the run without touching stored stamps; an unexpected
            // body type throws on the cast and is caught below.
            if (response !is RetrofitResponse.Success) return@withContext Result.failure()
            val body = response.body as SyncExpensesSuccess

            val now = System.currentTimeMillis()
            // With no server time, remoteSt is 0 and drift equals the whole device clock, so the
            // flag is true.
            val remoteSt = body.st?.toMillis() ?: 0
            val drift = abs(remoteSt - now)

            // More than 15 minutes between server and device time
            val active = drift > (15 * 60 * 1000L)
            preferenceRepo.setSessionActive(active)

            val uid = preferenceRepo.getUserId()

            var maxUserStamp = 0L
            val profileStamps = mutableMapOf<String, Long>()

            for (expense in body.records.orEmpty()) {
                val localUUID = expense._localUUID
                // A record lacking a local UUID is neither saved nor updated, but it still feeds
                // the stamps.
                if (localUUID != null) {
                    val local = expenseRepo.getExpense(localUUID)
                    if (local != null) {
                        // Only a strictly newer remote stamp overwrites; the local id is carried
                        // over so the update targets the existing row.
                        if ((local.updatedStamp ?: 0) < (expense.updatedStamp ?: 0)) {
                            expense._localId = local._localId
                            expenseRepo.expenseDao.update(expense)
                        }
                    } else {
                        expenseRepo.expenseDao.saveExpenseDb(expense)
                    }
                }

                val stamp = expense.updatedStamp ?: 0L

                if (expense.userId == uid) {
                    if (stamp > maxUserStamp) maxUserStamp = stamp
                } else {
                    expense.profileId?.let { pid ->
                        val current = profileStamps[pid]
                        if (current == null || stamp > current) {
                            profileStamps[pid] = stamp
                        }
                    }
                }
            }

            // If no record belongs to the current user, the stored sync stamp is left as is.
            if (maxUserStamp > 0) {
                preferenceRepo.setLongPreference(PreferenceKey.SyncStampExpense, maxUserStamp)
            }

            profileStamps.forEach { (pid, maxStamp) ->
                preferenceRepo.setCollectionTimestamp(pid, CollectionType.Expense, maxStamp)
            }

            val nowRun = System.currentTimeMillis()
            preferenceRepo.setLongPreference(PreferenceKey.RunStampExpense, nowRun)

            val runKey = PreferenceKey.RunStampSync
            // Advances the shared sync run stamp only when this run is later than it.
            if (preferenceRepo.getLongPreference(runKey) < nowRun) {
                preferenceRepo.setLongPreference(runKey, nowRun)
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
