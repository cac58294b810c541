/*
 * Forwards the given email and OTP unchanged to the API's sendOtpWithEmail. Unlike the other calls
 * here, it reads nothing from preferences.
 */
package `in`.co.cynotix.data.repo
import `in`.co.cynotix.network.response.DefaultError
import `in`.co.cynotix.network.response.SendOtpSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.sendOtpWithEmail(email: String, otp: String): RetrofitResponse<SendOtpSuccess, DefaultError> {
    return networkDao.ezoAPI.sendOtpWithEmail(email, otp)
}
