/*
 * Uploads a batch of MoneyIn records to the remote API, together with the saved token and
 * location.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.omodel.PushData

class PushMoneyInsRequest(
    private val repo: NetworkRepo,
    private val data: PushData<MoneyIn>
) {
    suspend operator fun invoke() = with(repo) {
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        // The result of this API call is the value that invoke returns.
        networkDao.ezoAPI.saveMoneyIns(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
