/*
 * Pulls purchase changes for the master user's access profiles through the plain JSON endpoint and
 * saves them, returning the saver's count or null. Each profile is stamped with its stored
 * purchase sync stamp and sent in PullData together with the stored location. On success the code
 * also records whether the device clock disagrees with the server time. Failed responses are
 * logged locally and to Crashlytics, and thrown errors end in null.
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

internal suspend fun PurchaseRepo.pullPurchasesSuspend(
    token: String?,
    fullSync: Boolean = false
): Int? {
    try {
        val profiles = profile.getAccessProfiles(preferences.getMasterUserId())
        for (i in profiles.indices) {
            val profile = profiles[i]
            val profileId = profile.profileId ?: ""
            profile.lastSyncStamp =
                preferences.getSyncStampForCollection(profileId, CollectionType.Purchase)
        }
        val ezoToken = preferences.getEzoToken()
        val latitude = preferences.getLatitude()
        val longitude = preferences.getLongitude()
        val syncStamp = preferences.getLongForKey(PreferenceKey.SyncStampPurchase)
        val pullData = PullData(syncStamp, preferences.getInitialSyncTime(), profiles)
        val requestedTime = System.currentTimeMillis()
        val response =
            network.ezoAPI.fetchPurchases(
                ezoToken,
                latitude,
                longitude,
                pullData,
                requestedTime,
                "37.0",
                token
            )
        if (response is RetrofitResponse.Success) {
            val count = response.body.records?.size
            Log.e("D|Purchase", "|$token|$count")
            if (count == null) return null
            val systemTime = System.currentTimeMillis()
            // A missing server time counts as 0, so the gap equals the whole device time and the
            // mismatch flag is set. Example: a server time of 10:00 and a device time of 10:20
            // differ by 1,200,000 ms, which is above the 900,000 ms limit.
            val serverTime = (response.body.st?.toMillis() ?: 0L)
            // Flag a clock mismatch when device and server differ by more than 15 minutes
            preferences.setTimeZoneMismatch(abs(serverTime - systemTime) > (15 * 60 * 1000))
            return savePulledPurchases(profiles, fullSync, response.body.records ?: return null, 500)
        } else {
            Log.e("D|Purchase", "|$token|$response")
            FirebaseCrashlytics.getInstance().log("D|Purchase|$token|$response")
        }
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        Utils.logError(e, "PurchaseRepo", " pullPurchases : ")
    }
    return null
}
