/*
 * Starts deleting the given profile remotely, passing the stored token and the master user id.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.initDeleteProfile(profileId: String) =
    remoteDataSource.initDeleteProfile(getToken(), getMasterUserId(), profileId)
