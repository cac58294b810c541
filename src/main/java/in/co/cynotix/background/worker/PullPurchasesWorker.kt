/*
 * Pulls purchase records changed since the stored purchase sync stamp, merges them into the local
 * purchase store, and advances the sync stamps. doWork sends the saved SyncStampPurchase to the
 * server and sets the session flag from server/device clock drift. A single pass over the records
 * writes each one through purchaseRepo.purchase. During that pass it tracks the newest
 * updatedStamp of the current user's records and, for other records, the newest stamp per
 * profileId. Those stamps are persisted after the loop, followed by the run stamps. Both a
 * non-success response and an exception return Result.failure.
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
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncPurchasesSuccess
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import `in`.co.cynotix.data.repo.pullPurchases

@HiltWorker
internal class PullPurchasesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo,
    val purchaseRepo: PurchaseRepo
) : CoroutineWorker(context, params) {

    /**
     * Dispatchers.IO carries the network request and the per-record database and preference
     * writes.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val response =
                networkRepo.pullPurchases(preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampPurchase))
            when (response) {
                is RetrofitResponse.Success -> {
                    // Device time is sampled once here and compared only against the server stamp.
                    val timestamp = System.currentTimeMillis()
                    val purchaseSuccess = response.body as SyncPurchasesSuccess
                    // More than 15 minutes between server stamp and device time
                    val isNew = abs((purchaseSuccess.st?.toMillis() ?: 0L) - timestamp) > 15 * 60_000
                    // A null server stamp becomes 0, which puts the gap at the full device time
                    // and always sets isNew to true; a 20-minute gap of 1200000 ms also exceeds
                    // 900000 ms.
                    preferenceRepo.setSessionActive(isNew)
                    val userId = preferenceRepo.getUserId()
                    var updatedStamp = 0L
                    val stampMap = mutableMapOf<String, Long>()
                    // Records without a local UUID skip storage but still take part in the stamp
                    // tracking below.
                    purchaseSuccess.records?.forEach {
                        it._localUUID?.let { _uuid ->
                            purchaseRepo.getPurchase(_uuid)?.apply {
                                // An update happens only when the incoming stamp is strictly
                                // newer, and it reuses the stored _localId so the existing row is
                                // replaced; a tie keeps the local copy.
                                if ((this.updatedStamp ?: 0L) < (it.updatedStamp ?: 0L)) {
                                    it._localId = _localId
                                    purchaseRepo.purchase.update(it)
                                }
                            } ?: run {
                                // An unknown UUID leads to an insert of the incoming record.
                                purchaseRepo.purchase.save(it)
                            }
                        }
                        when {
                            // The current user's records are tested first, so they never feed the
                            // per-profile map even when they carry a profileId.
                            it.userId == userId -> {
                                if ((it.updatedStamp ?: 0L) > updatedStamp)
                                    updatedStamp = it.updatedStamp ?: 0L
                            }
                            // Other records are grouped by profileId, keeping the maximum stamp
                            // per profile; records with neither a matching userId nor a profileId
                            // add no stamp at all.
                            it.profileId != null -> {
                                it.profileId?.let { profileUUID ->
                                    if (stampMap[profileUUID] != null) {
                                        if ((it.updatedStamp ?: 0L) > stampMap[profileUUID]!!) {
                                            stampMap[profileUUID] = it.updatedStamp ?: 0L
                                        }
                                    } else {
                                        stampMap[profileUUID] = it.updatedStamp ?: 0L
                                    }
                                }
                            }
                        }
                    }
                    // A zero maximum leaves SyncStampPurchase as it was, so the same window is
                    // requested again next time.
                    if (updatedStamp > 0L) {
                        preferenceRepo.setLongPreference(PreferenceKey.SyncStampPurchase, updatedStamp)
                    }
                    // Each profile's newest purchase stamp is stored under
                    // CollectionType.Purchase.
                    stampMap.forEach { p -> preferenceRepo.setCollectionTimestamp(p.key, CollectionType.Purchase, p.value) }
                    val currentTimeInMillis = System.currentTimeMillis()
                    preferenceRepo.setLongPreference(PreferenceKey.RunStampPurchase, currentTimeInMillis)
                    // The shared RunStampSync is raised only when this run is later than its
                    // current value.
                    if (preferenceRepo.getLongPreference(PreferenceKey.RunStampSync) < currentTimeInMillis) {
                        preferenceRepo.setLongPreference(PreferenceKey.RunStampSync, currentTimeInMillis)
                    }
                    Result.success()
                }
                else -> Result.failure()
            }
        } catch (e: Exception) {
            // Writes done before the exception are not rolled back.
            Result.failure()
        }
    }
}
