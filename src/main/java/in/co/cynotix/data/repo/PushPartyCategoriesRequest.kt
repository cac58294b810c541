/*
 * Uploads a batch of party categories to the remote API, attaching the stored token and the saved
 * latitude and longitude.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.omodel.PushData

class PushPartyCategoriesRequest(
    private val repo: NetworkRepo,
    private val data: PushData<PartyCategory>
) {
    /**
     * Each invoke makes a new call, so invoking twice calls the API again with the same batch.
     */
    suspend operator fun invoke() = with(repo) {
        val token = preferenceDao.getEzoToken()
        val latitude = preferenceDao.getLatitude()
        val longitude = preferenceDao.getLongitude()
        networkDao.ezoAPI.savePartyCategories(
            token, latitude, longitude,
            data,
            System.currentTimeMillis(),
            "37.0", "U"
        )
    }
}
