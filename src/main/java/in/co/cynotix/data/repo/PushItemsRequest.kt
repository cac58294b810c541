/*
 * Pushes a batch of items to the remote API along with the saved token, latitude and longitude.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.PushData

class PushItemsRequest(
    private val repo: NetworkRepo,
    private val data: PushData<Item>
) {
    suspend operator fun invoke() = with(repo) {
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        // The timestamp is taken when the call is made, in epoch milliseconds, not when the
        // request object is built.
        networkDao.ezoAPI.saveItems(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
