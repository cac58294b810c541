/*
 * Sends a batch of purchase returns to the server. The stored token and the last saved latitude
 * and longitude are read from preferences first, then passed to savePurchaseReturns with the data.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.network.response.SyncFailure
import `in`.co.cynotix.network.response.SyncPurchasesReturnSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.pushPurchaseReturns(data: PushData<PurchaseReturn>): RetrofitResponse<SyncPurchasesReturnSuccess, SyncFailure> {
    val token = preferenceDao.getEzoToken()
    val lat = preferenceDao.getLatitude()
    val lng = preferenceDao.getLongitude()
    // The same two fixed strings as the other push calls follow the current epoch-millisecond
    // time.
    return networkDao.ezoAPI.savePurchaseReturns(
        token, lat, lng, data, System.currentTimeMillis(),
        "37.0", "U"
    )
}
