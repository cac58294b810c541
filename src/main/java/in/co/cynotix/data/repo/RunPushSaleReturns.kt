package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.data.omodel.PushData

/**
 * Sends sale returns using the stored token and coordinates; timestamp is taken at call time, not
 * when data was built.
 */
suspend fun NetworkRepo.pushSaleReturns(data: PushData<SaleReturn>): Any {
    val token = preferenceDao.getEzoToken()
    val lat = preferenceDao.getLatitude()
    val lng = preferenceDao.getLongitude()
    return networkDao.api.saveSaleReturns(
        token, lat, lng, data, System.currentTimeMillis(),
        "37.0", "U"
    )
}
