/*
 * Sends a batch of MoneyOut records through the remote API, attaching the stored token, latitude
 * and longitude.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.omodel.PushData

class PushMoneyOutsRequest(
    private val repo: NetworkRepo,
    private val data: PushData<MoneyOut>
) {
    suspend operator fun invoke() = with(repo) {
        // The token and coordinates come from preferences at call time, not when the request
        // object is made.
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        networkDao.ezoAPI.saveMoneyOuts(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
