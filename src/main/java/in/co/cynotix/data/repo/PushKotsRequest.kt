/*
 * Sends a batch of Kot records to the remote API, with the stored token and coordinates from
 * preferences.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.omodel.PushData

class PushKotsRequest(
    private val repo: NetworkRepo,
    private val data: PushData<Kot>
) {
    /**
     * The body runs with the repository as receiver, so preferenceDao and networkDao resolve on
     * it.
     */
    suspend operator fun invoke() = with(repo) {
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        networkDao.ezoAPI.saveKots(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
