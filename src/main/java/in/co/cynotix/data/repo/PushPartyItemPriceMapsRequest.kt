/*
 * Sends a batch of party item price maps to the remote API, along with the stored token and
 * location from preferences.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.PartyItemPriceMap
import `in`.co.cynotix.data.omodel.PushData

class PushPartyItemPriceMapsRequest(
    private val repo: NetworkRepo,
    private val data: PushData<PartyItemPriceMap>
) {
    suspend operator fun invoke() = with(repo) {
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        // The current epoch milliseconds and two fixed strings follow the batch, in the same way
        // as the other push requests.
        networkDao.ezoAPI.savePartyItemPriceMaps(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
