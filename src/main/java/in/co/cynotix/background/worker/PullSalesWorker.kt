/*
 * Pulls sales changed since the stored SyncStampSale, merges them into the local sale table, and
 * advances the sync stamps from what came back. On the IO dispatcher it fetches records and flags
 * device-server clock skew. It then upserts each record by its local UUID, tracking the newest
 * updatedStamp among the current user's sales and, separately, the newest for each profileId among
 * other users' sales. Stamps and run times are written only after the loop.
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
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncSalesSuccess
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pullSales

@HiltWorker
class PullSalesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceRepo: PreferenceRepo,
    private val networkRepo: NetworkRepo,
    private val saleRepo: SaleRepo
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val stamp = preferenceRepo.getPreferenceLong(PreferenceKey.SyncStampSale)
                val response = networkRepo.pullSales(stamp)
                // A non-success response fails before any row or stamp changes, so the next run
                // reuses the same stamp.
                if (response !is RetrofitResponse.Success) {
                    return@withContext Result.failure()
                }
                val time = System.currentTimeMillis()
                // A null or differently typed body makes this cast throw, and the catch turns that
                // into failure; a missing st gives 0, so the skew flag is set.
                val serverTime = ((response.body as SyncSalesSuccess).st?.toMillis() ?: 0L)
                // Flag set when the device clock differs from the server by more than 15 minutes
                preferenceRepo.setSessionActive((abs(serverTime - time) > 900000L))

                val userId = preferenceRepo.getUserId()
                var syncStampSale = 0L
                val syncStampPartner = mutableMapOf<String, Long>()
                // Records without a _localUUID are not stored, yet their stamps still feed the
                // sync stamps below.
                response.body?.records?.forEach { sale ->
                    sale._localUUID?.let { uuid ->
                        val localSale = saleRepo.getSale(uuid)
                        if (localSale != null) {
                            // Null stamps count as 0 and the incoming copy must be strictly newer,
                            // so an equal stamp leaves the local row unchanged.
                            if ((localSale.updatedStamp ?: 0L) < (sale.updatedStamp ?: 0L)) {
                                sale._localId = localSale._localId
                                saleRepo.saleDao.updateDb(sale)
                            }
                        } else {
                            saleRepo.saleDao.saveDb(sale)
                        }
                    }
                    // Own sales move one stamp, while the map keeps the largest stamp for each
                    // other profileId, e.g. stamps 5, 9, 7 for one profile leave 9.
                    if (sale.userId == userId) {
                        if ((sale.updatedStamp ?: 0L) > syncStampSale)
                            syncStampSale = sale.updatedStamp ?: 0L
                    } else {
                        sale.profileId?.let { pid ->
                            val value = syncStampPartner[pid]
                            if (value != null) {
                                if ((sale.updatedStamp ?: 0L) > value)
                                    syncStampPartner[pid] = sale.updatedStamp ?: 0L
                            } else {
                                syncStampPartner[pid] = sale.updatedStamp ?: 0L
                            }
                        }
                    }
                }
                // When no own sale had a positive stamp, the stored stamp is kept rather than
                // reset to 0.
                if (syncStampSale > 0) {
                    preferenceRepo.setLongPreference(PreferenceKey.SyncStampSale, syncStampSale)
                }
                syncStampPartner.forEach {
                    preferenceRepo.setCollectionTimestamp(it.key, CollectionType.Sale, it.value)
                }
                val timeNow = System.currentTimeMillis()
                preferenceRepo.setLongPreference(PreferenceKey.RunStampSale, timeNow)
                val runStampSync = preferenceRepo.getLongPreference(PreferenceKey.RunStampSync)
                // RunStampSync only moves forward.
                if (runStampSync < timeNow) {
                    preferenceRepo.setLongPreference(PreferenceKey.RunStampSync, timeNow)
                }
                Result.success()
            } catch (e: Exception) {
                // Rows written before an exception stay written, while the stamps do not advance.
                Result.failure()
            }
        }
    }
}
