/*
 * Sends a batch of item stock adjustments to the remote API, tagged with the stored token and the
 * saved latitude and longitude.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.ItemStockAdjust
import `in`.co.cynotix.data.omodel.PushData

class PushItemStockAdjustsRequest(
    private val repo: NetworkRepo,
    private val data: PushData<ItemStockAdjust>
) {
    suspend operator fun invoke() = with(repo) {
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        // The current epoch milliseconds and two fixed strings follow the batch.
        networkDao.ezoAPI.saveItemStockAdjusts(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
