/*
 * Resets the given profile through the main API, sending the stored token with the request.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.resetProfile(profileId: String) =
    remoteDataSource.ezoApiMain.resetProfile(getToken(), profileId)
