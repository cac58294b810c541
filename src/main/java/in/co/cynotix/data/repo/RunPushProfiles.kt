/*
 * Uploads a batch of profiles to the server. It reads the stored Ezo token, latitude and longitude
 * from preferences and passes them to saveProfiles together with the batch.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.network.response.SyncFailure
import `in`.co.cynotix.network.response.SyncProfilesSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.pushProfiles(data: PushData<Profile>): RetrofitResponse<SyncProfilesSuccess, SyncFailure> {
    val token = preferenceDao.getEzoToken()
    val lat = preferenceDao.getLatitude()
    val lng = preferenceDao.getLongitude()
    // The timestamp is taken when the request is made, so every retry of the same batch carries a
    // fresh time.
    return networkDao.ezoAPI.saveProfiles(
        token, lat, lng, data, System.currentTimeMillis(),
        "37.0", "U"
    )
}
