/*
 * Reduces the test-status API response to an Int code on Dispatchers.IO, so callers can use it
 * from any coroutine context.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.DefaultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 1 = server up, 0 = server answered without success, 2 = request failed
suspend fun NetworkRepo.getServerStatus(): Int = withContext(Dispatchers.IO) {
    val response = networkDao.ezoAPI.getTestStatus()
    when (response) {
        is RetrofitResponse.Success -> if (response.code == 200) {
            if ((response.body as DefaultSuccess).status == "success") {
                1
            } else {
                0
            }
        } else {
            0
        }
        is RetrofitResponse.Failure, is RetrofitResponse.NetworkError, is RetrofitResponse.UnknownError -> 2
    }
}
