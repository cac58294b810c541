/*
 * Completes a device logout by sending the stored auth token and the given token. It returns true
 * only for a Success whose body status is exactly "success".
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.LogoutTokenData
import `in`.co.cynotix.network.helper.RetrofitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NetworkRepo.completeDeviceLogout(token: String): Boolean {
    return withContext(Dispatchers.IO) {
        // Every other response variant maps to false. Callers therefore cannot tell network errors
        // from server rejections.
        when (val completeLogoutResult = networkDao.ezoAPI.completeLogout(
            authorization = preferenceDao.getEzoToken(),
            systemInfo = LogoutTokenData(token),
            currentTime = System.currentTimeMillis(),
            version = "37.0"
        )) {
            is RetrofitResponse.Failure -> false
            is RetrofitResponse.NetworkError -> false
            is RetrofitResponse.Success -> {
                completeLogoutResult.body.status == "success"
            }
            is RetrofitResponse.UnknownError -> false
        }
    }
}
