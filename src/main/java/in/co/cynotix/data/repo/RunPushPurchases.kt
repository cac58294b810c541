/*
 * Pushes a batch of purchases to the server. It gathers the token and coordinates from
 * preferenceDao and forwards them to savePurchases along with the batch.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.network.response.SyncFailure
import `in`.co.cynotix.network.response.SyncPurchasesSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.pushPurchases(data: PushData<Purchase>): RetrofitResponse<SyncPurchasesSuccess, SyncFailure> {
    val token = preferenceDao.getEzoToken()
    val lat = preferenceDao.getLatitude()
    val lng = preferenceDao.getLongitude()
    // The batch goes unchanged; this function neither filters nor splits it, whatever its size.
    return networkDao.ezoAPI.savePurchases(
        token, lat, lng, data, System.currentTimeMillis(),
        "37.0", "U"
    )
}
