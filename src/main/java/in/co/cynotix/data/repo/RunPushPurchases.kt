package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.omodel.PushData

/**
 * Posts purchases with the stored token and location, the current epoch milliseconds, and the
 * fixed "37.0", "U" arguments.
 */
suspend fun NetworkRepo.pushPurchases(data: PushData<Purchase>): Any {
    val token = preferenceDao.getEzoToken()
    val lat = preferenceDao.getLatitude()
    val lng = preferenceDao.getLongitude()
    return networkDao.api.savePurchases(
        token, lat, lng, data, System.currentTimeMillis(),
        "37.0", "U"
    )
}
