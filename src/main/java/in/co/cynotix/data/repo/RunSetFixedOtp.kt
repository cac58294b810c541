/*
 * Registers a fixed OTP for the active user. The caller supplies only the OTP; the token and
 * active user ID come from stored preferences.
 */
package `in`.co.cynotix.data.repo
import `in`.co.cynotix.network.response.DefaultError
import `in`.co.cynotix.network.response.FixedOtpSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.setFixedOtp(fixedOtp: String): RetrofitResponse<FixedOtpSuccess, DefaultError> {
    val token = preferenceDao.getEzoToken()
    val userId = preferenceDao.getActiveUserId()
    return networkDao.ezoAPI.setFixedOtp(token, userId, fixedOtp)
}
