/*
 * Pulls purchase returns through the typed request, which also sends the stored latitude and
 * longitude, for every access profile with its per-profile sync stamp attached. On success the
 * records go to applySyncResponse with 500 as the last argument, after the server stamp is
 * compared with the device clock to store a time-zone mismatch flag. Failure, network and
 * unknown-error results are logged to Logcat and Crashlytics and end in null, as do a null record
 * list, cancellation and any other exception.
 */
package `in`.co.cynotix.data.repo

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey

import java.util.concurrent.CancellationException

import kotlin.math.abs

suspend fun PurchaseReturnRepo.pullPurchaseReturnSync(deviceId: String, fullSync: Boolean): Int? {
    try {
        // Unlike the zip variant, the profile lookup and the request sit inside the try, so their
        // failures are logged and return null.
        val profiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
        profiles.forEach {
            val userId = it.profileId ?: ""
            it.lastSyncStamp = preferenceDao.getSyncStampForCollection(userId, CollectionType.PurchaseReturn)
        }
        val result = networkDao.ezoAPI.fetchPurchaseReturns(
            preferenceDao.getEzoToken(),
            preferenceDao.getLatitude(),
            preferenceDao.getLongitude(),
            PullData(preferenceDao.getLongForKey(PreferenceKey.SyncStampPurchaseReturn), preferenceDao.getInitialSyncTime(), profiles),
            System.currentTimeMillis(),
            "37.0",
            deviceId,
        )
        // Every branch except Success only logs and falls through to the final return null.
        when (result) {
            is RetrofitResponse.Failure -> {
                Log.e("D|PurchaseReturn", "|$deviceId|$result")
                FirebaseCrashlytics.getInstance().log("D|PurchaseReturn|$deviceId|$result")
            }
            is RetrofitResponse.NetworkError -> {
                Log.e("D|PurchaseReturn", "|$deviceId|$result")
                FirebaseCrashlytics.getInstance().log("D|PurchaseReturn|$deviceId|$result")
            }
            is RetrofitResponse.Success -> {
                val vResponse = result.body
                Log.e("D|PurchaseReturn", "|$deviceId|${vResponse.records?.size}")
                // Returning here happens before the clock check, so a null record list leaves the
                // mismatch flag unchanged.
                val records = vResponse.records ?: return null
                val currentTimeMillis = System.currentTimeMillis()
                // Flag a clock skew of more than 15 minutes against the server stamp
                val diff = (vResponse.st?.toMillis() ?: 0L).minus(currentTimeMillis)
                // The limit is 900,000 ms; a diff of -1,200,000 gives 1,200,000 and sets the flag,
                // while 600,000 clears it.
                preferenceDao.setTimeZoneMismatch(abs(diff) > 15 * 60 * 1000)
                return applySyncResponse(profiles, fullSync, records, 500)
            }
            is RetrofitResponse.UnknownError -> {
                Log.e("D|PurchaseReturn", "|$deviceId|$result")
                FirebaseCrashlytics.getInstance().log("D|PurchaseReturn|$deviceId|$result")
            }
        }
    } catch (e: CancellationException) {
        // Cancelled: fall through and return null
    } catch (e: Exception) {
        Utils.logError(e, "PurchaseReturnRepo", " pullPurchases : ")
    }
    return null
}
