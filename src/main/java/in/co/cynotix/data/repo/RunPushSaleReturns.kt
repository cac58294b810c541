/*
 * Uploads a batch of sale returns. It reads the token, latitude and longitude from stored
 * preferences and hands them to saveSaleReturns with the data.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.network.response.SyncFailure
import `in`.co.cynotix.network.response.SyncSaleReturnSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.pushSaleReturns(data: PushData<SaleReturn>): RetrofitResponse<SyncSaleReturnSuccess, SyncFailure> {
    val token = preferenceDao.getEzoToken()
    val lat = preferenceDao.getLatitude()
    val lng = preferenceDao.getLongitude()
    // Any failure comes back as the SyncFailure side of RetrofitResponse rather than being handled
    // here.
    return networkDao.ezoAPI.saveSaleReturns(
        token, lat, lng, data, System.currentTimeMillis(),
        "37.0", "U"
    )
}
