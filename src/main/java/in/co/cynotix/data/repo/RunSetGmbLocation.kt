/*
 * Sets the Gmb location for the active user and profile. It fills a request body with the stored
 * IDs and the given location name, then sends it with the account ID and current time.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.GmbSetLocationRequestBody
import `in`.co.cynotix.network.response.DefaultError
import `in`.co.cynotix.network.response.DefaultSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.setGmbLocation(locationName: String, accountId: String): RetrofitResponse<DefaultSuccess, DefaultError> {
    val userId = preferenceDao.getActiveUserId()
    val profileId = preferenceDao.getActiveProfileId()
    val body = GmbSetLocationRequestBody()
    body.userId = userId
    body.profileId = profileId
    body.locationName = locationName
    // Unlike the push calls, this request sends no token, and the account ID goes as its own
    // argument rather than inside the body.
    return networkDao.ezoAPI.setGmbLocation(
        body,
        System.currentTimeMillis(),
        "37.0",
        accountId
    )
}
