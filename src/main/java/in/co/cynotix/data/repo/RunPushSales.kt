/*
 * Pushes a batch of sales to the server. It reads the stored token and location from preferences
 * and sends them with the batch to saveSales.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.network.response.SyncFailure
import `in`.co.cynotix.network.response.SyncSalesSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.pushSales(data: PushData<Sale>): RetrofitResponse<SyncSalesSuccess, SyncFailure> {
    val token = preferenceDao.getEzoToken()
    val lat = preferenceDao.getLatitude()
    val lng = preferenceDao.getLongitude()
    // The time is read at call time in epoch milliseconds, not taken from the batch.
    return networkDao.ezoAPI.saveSales(
        token, lat, lng, data, System.currentTimeMillis(),
        "37.0", "U"
    )
}
