/*
 * Asks the server to send a PIN-reset OTP for the active user. It takes no caller input and reads
 * only the stored token and active user ID.
 */
package `in`.co.cynotix.data.repo
import `in`.co.cynotix.network.response.DefaultError
import `in`.co.cynotix.network.response.SendPinResetOtpSuccess
import `in`.co.cynotix.network.helper.RetrofitResponse

suspend fun NetworkRepo.sendPinResetOTP(): RetrofitResponse<SendPinResetOtpSuccess, DefaultError> {
    val token = preferenceDao.getEzoToken()
    val userId = preferenceDao.getActiveUserId()
    return networkDao.ezoAPI.sendPinResetOtp(token, userId)
}
