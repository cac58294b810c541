/*
 * Pulls sale records for every profile the master user can access, first writing each profile's
 * own sale sync stamp onto it. On success it flags clock drift from the server time and returns
 * the count from SaleRepo.applySyncedSales. A failed response is logged, cancellation is
 * swallowed, and other exceptions go to Utils.logError; all of these return null.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import java.util.concurrent.CancellationException

internal class PullSalesCoroutine(private val repo: SaleRepo, private val userId: String, private val isFullSync: Boolean) {
    suspend operator fun invoke(): Int? {
        return try {
            // Get all the User Profiles for Sync
            val userProfiles = repo.profileDao.getAccessProfiles(repo.preferenceDao.getMasterUserId()).apply {
                forEach {
                    // The stamp is set on the profile object itself, so the same list goes out in
                    // PullData and is later passed to applySyncedSales.
                    it.lastSyncStamp = repo.preferenceDao.getSyncStampForCollection(it.profileId ?: "", CollectionType.Sale)
                }
            }
            repo.networkDao.ezoAPI.fetchSales(
                repo.preferenceDao.getEzoToken(),
                repo.preferenceDao.getLatitude(),
                repo.preferenceDao.getLongitude(),
                PullData(
                    repo.preferenceDao.getLongForKey(PreferenceKey.SyncStampSale),
                    repo.preferenceDao.getInitialSyncTime(),
                    userProfiles
                ),
                System.currentTimeMillis(),
                "37.0",
                userId
            ).run {
                if (this is RetrofitResponse.Success) {
                    Log.e("D|Sale", "|$userId|${body.records?.size}")
                    body.let {
                        // A success with no records list returns null before the clock check, so
                        // no mismatch flag is written.
                        if (it.records == null) return null
                        val cxtTime = System.currentTimeMillis()
                        // A missing server time becomes 0, so the difference is the whole current
                        // time and the mismatch flag is set.
                        val cxdTime = it.st?.toMillis() ?: 0L
                        // Flag a device clock that is more than 15 minutes off the server time
                        repo.preferenceDao.setTimeZoneMismatch(Math.abs(cxdTime - cxtTime) > 900000L)
                        return repo.applySyncedSales(userProfiles, isFullSync, it.records ?: return null, 500)
                    }
                } else {
                    Log.e("D|Sale", "|$userId|$this")
                    FirebaseCrashlytics.getInstance().log("D|Sale|$userId|$this")
                }
                return null
            }
        } catch (e: CancellationException) {
            return null
        } catch (e: Exception) {
            Utils.logError(e, "SaleRepo", " pullSales : ")
            return null
        }
    }
}
