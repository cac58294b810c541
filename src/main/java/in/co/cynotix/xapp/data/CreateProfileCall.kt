/*
 * Creates a profile with the given name: it reads the token from the repository and sends both to
 * createProfile on ezoApiMain, returning the typed success-or-error response.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XDefaultSuccess
import `in`.co.cynotix.xapp.data.remote.response.XDefaultError

class CreateProfileCall(
    private val repository: XRepository,
    private val profileName: String
) {
    suspend operator fun invoke(): XRetrofitResponse<XDefaultSuccess, XDefaultError> {
        val token: String = repository.getToken()
        val ezoApi = repository.remoteDataSource.ezoApiMain
        return ezoApi.createProfile(token, profileName)
    }
}
