/*
 * Logs in with a caller-supplied token by passing it unchanged to loginWithToken on ezoApiMain and
 * returning the typed success-or-error response.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XVerifySuccess
import `in`.co.cynotix.xapp.data.remote.response.XDefaultError

class AuthenticateCall(private val repository: XRepository, private val token: String) {
    suspend operator fun invoke(): XRetrofitResponse<XVerifySuccess, XDefaultError> {
        val ezoApi = repository.remoteDataSource.ezoApiMain
        return ezoApi.loginWithToken(token)
    }
}
