/*
 * Pulls purchase records for every access profile of the master user as one compressed download
 * and hands them to savePulledPurchases. Each profile is first stamped with its stored purchase
 * sync stamp. The profiles are then packed with the global purchase stamp and the initial sync
 * time into PullData for fetchPurchasesZip. The body bytes are decompressed, decoded as text and
 * parsed by Gson into a purchase list. An unsuccessful response, a missing body or a thrown error
 * yields null; otherwise the saver's count is returned.
 */
package `in`.co.cynotix.data.repo

import android.util.Log
import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress

internal suspend fun PurchaseRepo.pullPurchasesInZipSuspend(
    token: String?,
    fullSync: Boolean = false
): Int? {
    val profiles = profile.getAccessProfiles(preferences.getMasterUserId())
    // The loop sets the stamp on the profile objects themselves, so both PullData and
    // savePulledPurchases see the updated values.
    for (i in profiles.indices) {
        val profile = profiles[i]
        val profileId = profile.profileId ?: ""
        profile.lastSyncStamp =
            preferences.getSyncStampForCollection(profileId, CollectionType.Purchase)
    }
    val ezoToken = preferences.getEzoToken()
    val syncStamp = preferences.getLongForKey(PreferenceKey.SyncStampPurchase)
    val pullData = PullData(syncStamp, preferences.getInitialSyncTime(), profiles)
    val requestedTime = System.currentTimeMillis()
    val response =
        network.ezoAPI.fetchPurchasesZip(
            ezoToken,
            pullData,
            requestedTime,
            "37.0",
            token
        )
    if (response.isSuccessful) {
        try {
            val bytes = response.body()?.bytes()
            if (bytes != null) {
                val contentBuffer = bytes.decompress().decodeToString()
                val records: List<Purchase>? =
                    RetrofitFactory.buildGson()
                        .fromJson(contentBuffer, object : TypeToken<List<Purchase>?>() {}.type)
                Log.e("D|PurchaseZip", "|$token|${records?.size}")
                if (records == null) return null
                return savePulledPurchases(profiles, fullSync, records, 10000)
            }
        } catch (e: Exception) {
            Utils.logError(e, "PurchaseRepo", "pullPurchasesInZip: ")
        }
    }
    return null
}
