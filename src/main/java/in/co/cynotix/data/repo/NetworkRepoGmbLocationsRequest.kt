/*
 * Fetches a page of locations on the IO dispatcher. It sends the active user id, the profile id
 * and the caller's auth token in the body.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.GmbGetLocationListRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NetworkRepo.getGmbLocations(authToken: String, pageToken: String) = withContext(Dispatchers.IO) {
            networkDao.ezoAPI.getGmbLocations(
                GmbGetLocationListRequestBody().apply {
                    userId=preferenceDao.getActiveUserId()
                    profileId=preferenceDao.getActiveProfileId()
                    // The prefix this is required because the parameter authToken shadows the
                    // body's property inside apply.
                    this.authToken=authToken
                },
                currentTime = System.currentTimeMillis(),
                version = "37.0",
                pageToken = pageToken
            )
}
