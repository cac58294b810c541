/*
 * Sends a logout request for the given logoutToken, authenticated with the token stored in
 * preferenceDao, on Dispatchers.IO, and reduces the reply to a Boolean.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.LogoutTokenData
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.InitiateLogoutSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.initiateDeviceLogout(logoutToken: String): Boolean = withContext(Dispatchers.IO) {
    // Read inside the IO context, so the preference lookup also runs off the caller's thread.
    val token = preferenceDao.getEzoToken()
    val data = LogoutTokenData(logoutToken)
    val response = networkDao.ezoAPI.initiateLogout(
        token,
        data,
        System.currentTimeMillis(),
        "37.0"
    )
    // True only for a Success whose body status is "success". Every failure kind, including
    // network errors, becomes false, so callers cannot tell them apart.
    when (response) {
        is RetrofitResponse.Success -> (response.body as InitiateLogoutSuccess).status == "success"
        is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> false
    }
}
