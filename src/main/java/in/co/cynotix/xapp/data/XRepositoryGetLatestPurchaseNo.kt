/*
 * Produces the next purchase number from the number cached in preferences or, when needed, from
 * the server's latest one. If the caller asked for Source.SERVER, or the cache holds "0" or is
 * empty, the server is queried. Otherwise the cached value goes through XUtils.nextNumber with no
 * network call. A nonzero server value is saved with setPurchaseNo and then advanced.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

internal class XRepositoryGetLatestPurchaseNo(private val repository: XRepository, private val source: Source) {

    suspend operator fun invoke(): String {
        var purchaseNo = repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoPurchaseNo.value, "0")
        // A stored value that is not a number is reset
        if(purchaseNo == "[object Object]"){
            repository.setPurchaseNo("0")
            purchaseNo = "0"
        }
        if (source != Source.SERVER &&
            purchaseNo != "0" &&
            purchaseNo != ""
        ) {
            purchaseNo = XUtils.nextNumber(purchaseNo)
            return purchaseNo
        } else {
            val activeUserId = repository.getActiveUserId()
            val activeProfileId = repository.getActiveProfileId()

            val fetchedLatestPurchaseNo =
                repository.remoteDataSource.firebase.getLatestPurchaseNo(activeUserId, activeProfileId)

            // A null from the server becomes "0", so the cached value is used, and when both are
            // "0" the result is XUtils.nextNumber("0").
            var latestPurchaseNo : String = (fetchedLatestPurchaseNo as String?) ?: "0"

            if (latestPurchaseNo != "0") {
                repository.setPurchaseNo(latestPurchaseNo)
            } else {
                // The server has no number, so the local one is used
                latestPurchaseNo = purchaseNo
            }

            return XUtils.nextNumber(latestPurchaseNo)
        }
    }
}
