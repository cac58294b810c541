/*
 * Pushes locally unsynced sales to the server as a WorkManager job running on the IO dispatcher.
 * doWork loads the unsynced sales from SaleRepo, stamps and saves updatedStamp through the DAO,
 * and waits one second. It then attaches each sale's profile from ProfileRepo and sets
 * deviceSyncStartStamp, and sends the list wrapped in PushData through NetworkRepo. On a success
 * response, each sale the server returns is passed to the DAO's updateSyncStamp. An empty or null
 * list, a non-success response or any Exception gives Result.failure().
 */
package `in`.co.cynotix.background.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.SaleRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncSalesSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import `in`.co.cynotix.data.repo.pushSales

@HiltWorker
class PushSalesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val networkRepo: NetworkRepo,
    private val profileRepo: ProfileRepo,
    private val saleRepo: SaleRepo,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val dataList: List<Sale>? = saleRepo.getAllUnsynced()
                if (dataList.isNullOrEmpty()) return@withContext Result.failure()

                dataList.forEach { it.updatedStamp = System.currentTimeMillis() }
                saleRepo.saleDao.updateUpdatedStamp(dataList)
                delay(1000)

                dataList.forEach {
                    // A sale with a null profileId is looked up with an empty string, so
                    // findProfile is called once for every sale in the list.
                    val profileId = it.profileId ?: ""
                    it.profile = profileRepo.findProfile(profileId)
                    // The sync-start stamp is taken after the profile lookup, so later sales in
                    // the list can carry a later stamp than earlier ones.
                    it.deviceSyncStartStamp = System.currentTimeMillis()
                }
                val pushData = PushData(dataList)
                val result = networkRepo.pushSales(pushData)
                return@withContext when (result) {
                    is RetrofitResponse.Success<*> -> {
                        val response = result.body as SyncSalesSuccess
                        val sales = response.records
                        Log.e("TU|Sale", (sales?.count() ?: 0).toString())
                        // Only the sales returned in the response get a sync stamp. When records
                        // is null, none do, and the job still succeeds.
                        sales?.forEach { sale -> saleRepo.saleDao.updateSyncStamp(sale) }
                        Result.success()
                    }
                    else -> Result.failure()
                }
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }
}
