/*
 * Zipped version of the sale pull: it sends the same PullData, decompresses the response body into
 * JSON and parses it as a Sale list. Parsed records go through SaleRepo.applySyncedSales and its
 * count is returned. The result stays null on an unsuccessful response, an empty body, null
 * records or any exception while parsing or applying. Unlike PullSalesCoroutine, the profile query
 * and the network call sit outside the try, so their exceptions reach the caller.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress

internal class PullSalesInZipCoroutine(private val repo: SaleRepo, private val userId: String, private val isFullSync: Boolean) {
    suspend operator fun invoke(): Int? {
        var results: Int? = null
        // Get all the User Profiles for Sync
        val userProfiles = repo.profileDao.getAccessProfiles(repo.preferenceDao.getMasterUserId()).apply {
            forEach {
                it.lastSyncStamp = repo.preferenceDao.getSyncStampForCollection(it.profileId ?: "", CollectionType.Sale)
            }
        }
        repo.networkDao.ezoAPI.fetchSalesZip(
            authToken = repo.preferenceDao.getEzoToken(),
            body = PullData(
                repo.preferenceDao.getLongForKey(PreferenceKey.SyncStampSale),
                repo.preferenceDao.getInitialSyncTime(),
                userProfiles
            ),
            tmx = System.currentTimeMillis(),
            ver = "37.0",
            tmy = userId
        ).apply {
            if (isSuccessful) {
                try {
                    body()?.bytes()?.let { bytes ->
                        val records = RetrofitFactory.buildGson().fromJson<List<Sale>>(bytes.decompress().decodeToString(), PullSalesRecordsType().type)
                        Log.e("D|SaleZip", "|$userId|${records?.size}")
                        records?.let {
                           results = repo.applySyncedSales(userProfiles, isFullSync, it , 10000)
                        }
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "SaleRepo", "pullSalesInZip: ")
                }
            }
        }
        return results
    }
}
