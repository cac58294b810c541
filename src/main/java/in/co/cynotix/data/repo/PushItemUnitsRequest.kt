/*
 * Uploads a batch of item units through the remote API, attaching the stored token and the
 * location read from preferences.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.ItemUnit
import `in`.co.cynotix.data.omodel.PushData

class PushItemUnitsRequest(
    private val repo: NetworkRepo,
    private val data: PushData<ItemUnit>
) {
    suspend operator fun invoke() = with(repo) {
        // These are read on every invoke, so changed preferences apply to the next push.
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        networkDao.ezoAPI.saveItemUnits(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
