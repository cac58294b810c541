/*
 * Fetches the client's sale returns from the compressed endpoint, decompresses the body, parses it
 * as a JSON list of SaleReturn with the app's Gson setup, and passes the list to processPullData
 * with 10000. Profile stamps and the PullData request are prepared as in the uncompressed pull,
 * without location. The preference reads and the network call sit outside the try block, so their
 * exceptions reach the caller. A non-successful HTTP status, a missing body, a null parse or a
 * decoding failure yields null.
 */
package `in`.co.cynotix.data.repo

import android.util.Log

import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.PullData
import `in`.co.cynotix.network.helper.RetrofitFactory
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CollectionType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.serialization.decompress

import com.google.gson.reflect.TypeToken

internal suspend fun SaleReturnRepo.pullSaleReturnInZipFor(clientId: String, actualSync: Boolean): Int? {
    val userId = preferenceDao.getMasterUserId()
    val accessProfiles = profileDao.getAccessProfiles(userId)

    accessProfiles.forEach { profile ->
        val profileId = profile.profileId ?: ""
        profile.lastSyncStamp =
            preferenceDao.getSyncStampForCollection(profileId, CollectionType.SaleReturn)
    }

    val token = preferenceDao.getEzoToken()
    val syncStamp = preferenceDao.getLongForKey(PreferenceKey.SyncStampSaleReturn)
    val initialSyncTime = preferenceDao.getInitialSyncTime()

    val pullData = PullData(syncStamp, initialSyncTime, accessProfiles)
    val timeStamp = System.currentTimeMillis()
    val versionName = "37.0"

    val response = networkDao.ezoAPI.fetchSaleReturnsZip(
        token,
        pullData,
        timeStamp,
        versionName,
        clientId,
    )

    if (!response.isSuccessful) {
        return null
    }

    try {
        val responseBody = response.body() ?: return null
        // The whole body is read into memory before decompression.
        val decompressedBytes = responseBody.bytes().decompress()
        val jsonString = decompressedBytes.decodeToString()

        val gson = RetrofitFactory.buildGson()

        // The anonymous TypeToken keeps the element type, so Gson builds SaleReturn objects rather
        // than generic maps.
        val records = gson.fromJson<List<SaleReturn>>(
            jsonString,
            object : TypeToken<List<SaleReturn>>() {}.type
        )

        Log.e("D|SaleReturnZip", "|${clientId}|${records?.size}")

        // Gson returns null when the decompressed text is empty.
        if (records == null) {
            return null
        }

        return processPullData(accessProfiles, actualSync, records, 10000)

    } catch (e: Exception) {
        // Decompression and parse failures are logged here and fall through to the null below.
        Utils.logError(e, "SaleReturnRepo", "pullSaleReturnInZip: ")
    }

    return null
}
