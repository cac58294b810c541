/*
 * Pushes a batch of Party records to the remote API with the saved token and coordinates.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.omodel.PushData

class PushPartiesRequest(
    private val repo: NetworkRepo,
    private val data: PushData<Party>
) {
    suspend operator fun invoke() = with(repo) {
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        // The arguments go in a fixed order: token, latitude, longitude, batch, current epoch
        // milliseconds, then two constant strings.
        networkDao.ezoAPI.saveParties(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
