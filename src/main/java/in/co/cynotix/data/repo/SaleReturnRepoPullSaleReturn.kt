/*
 * Fetches the client's sale returns from the server's JSON endpoint and hands them to
 * processPullData, returning its result. The request is built from stored preferences: token,
 * location, the collection-wide sync stamp, the initial sync time, and every access profile of the
 * master user, each carrying its own sale-return stamp. A successful reply also records whether
 * the server and handset clocks disagree. Null is returned for absent records, failed responses,
 * cancellation or any exception.
 */
package `in`.co.cynotix.data.repo

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncSaleReturnSuccess
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey

import java.util.concurrent.CancellationException

import kotlin.math.abs

internal suspend fun SaleReturnRepo.pullSaleReturnFor(clientId: String, actualSync: Boolean): Int? {
    try {
        val userId = preferenceDao.getMasterUserId()
        val accessProfiles = profileDao.getAccessProfiles(userId)

        // This must run before PullData is built so each profile goes out with its own stamp; a
        // profile with no id is looked up under an empty id.
        accessProfiles.forEach { profile ->
            val profileId = profile.profileId ?: ""
            profile.lastSyncStamp =
                preferenceDao.getSyncStampForCollection(profileId, CollectionType.SaleReturn)
        }

        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampSaleReturn)
        val initialSyncTime = preferenceDao.getInitialSyncTime()
        val pullData = PullData(syncStamp, initialSyncTime, accessProfiles)

        val timeStamp = System.currentTimeMillis()
        val versionName = "37.0"

        val response = networkDao.ezoAPI.fetchSaleReturns(
            token, latitude, longitude,
            pullData, timeStamp, versionName, clientId
        )

        // The Success branch's value becomes the function's result.
        return when (response) {
            is RetrofitResponse.Success -> {
                // A body of another type throws here, and the generic handler below turns that
                // into null.
                val syncItems = (response.body as SyncSaleReturnSuccess)
                val records = syncItems.records
                Log.e("D|SaleReturn", "|${clientId}|${records?.size}")
                // Absent records give null, which differs from an empty list, since an empty list
                // still goes through processPullData.
                if (records == null) {
                    return null
                }

                val currentTimeMillis = System.currentTimeMillis()
                // A missing server time becomes 0, so the difference equals the current epoch time
                // and the mismatch flag is set; for example, 20 minutes apart is 1,200,000 ms,
                // above 900,000, so true.
                val st = syncItems.st?.toMillis() ?: 0L
                val stampDifference = abs(st - currentTimeMillis)
                // flag a mismatch when server and handset clocks differ by more than fifteen minutes
                preferenceDao.setTimeZoneMismatch(stampDifference > 15 * 1000 * 60)

                processPullData(accessProfiles, actualSync, records, 500)
            }

            is RetrofitResponse.Failure,
            is RetrofitResponse.NetworkError,
            is RetrofitResponse.UnknownError -> {
                Log.e("D|SaleReturn", "|${clientId}|$response")
                FirebaseCrashlytics.getInstance().log("D|SaleReturn|${clientId}|$response")
                null
            }
        }

    } catch (e: CancellationException) {
        // Cancellation is caught first so it returns null without reaching the error logger.
        return null
    } catch (e: Exception) {
        Utils.logError(e, "SaleReturnRepo", " pullSaleReturn : ")
        return null
    }
}
