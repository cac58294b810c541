/*
 * Pulls purchase returns for every access profile of the master user as one compressed payload,
 * decompresses and parses it into PurchaseReturn records, and passes them to applySyncResponse
 * with 10000 as its last argument. Each profile gets its own stored sync stamp before the request
 * is built. Returns the applySyncResponse result, or null when the response is unsuccessful, the
 * body is missing, parsing yields null or the parsing and applying steps throw.
 */
package `in`.co.cynotix.data.repo

import android.util.Log

import com.google.gson.reflect.TypeToken

import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress

suspend fun PurchaseReturnRepo.pullPurchaseReturnInZipSync(deviceId: String, fullSync: Boolean): Int? {
    val profiles = profileDao.getAccessProfiles(preferenceDao.getMasterUserId())
    profiles.forEach {
        // A null profileId falls back to an empty user id rather than skipping the profile, so
        // every profile still gets a stamp assigned.
        val userId = it.profileId ?: ""
        it.lastSyncStamp = preferenceDao.getSyncStampForCollection(userId, CollectionType.PurchaseReturn)
    }
    // This call is outside the try, so a failure here propagates to the caller instead of
    // returning null.
    val response = networkDao.ezoAPI.fetchPurchaseReturnsZip(
        preferenceDao.getEzoToken(),
        PullData(
            preferenceDao.getLongForKey(PreferenceKey.SyncStampPurchaseReturn),
            preferenceDao.getInitialSyncTime(),
            profiles
        ),
        System.currentTimeMillis(),
        "37.0",
        deviceId,
    )
    if (response.isSuccessful) {
        try {
            // A null body skips the whole block and ends at the final return null.
            response.body()?.bytes()?.also {
                // decodeToString reads the decompressed bytes as UTF-8.
                val decompressed = it.decompress().decodeToString()
                // The anonymous TypeToken subclass keeps the generic List<PurchaseReturn> type
                // that Gson needs to build the list.
                val records =
                    RetrofitFactory.buildGson().fromJson<List<PurchaseReturn>>(
                        decompressed,
                        object :
                            TypeToken<List<PurchaseReturn>>() {}.type
                    )
                Log.e("D|PurchaseReturnZip", "|$deviceId|${records?.size}")
                records ?: return null
                return applySyncResponse(
                    profiles,
                    fullSync,
                    records,
                    10000
                )
            }
        } catch (e: Exception) {
            // Errors from decompression, parsing or applySyncResponse are logged and swallowed, so
            // the function returns null.
            Utils.logError(e, "PurchaseReturnRepo", "pullPurchaseReturnInZip: ")
        }
    }
    return null
}
