/*
 * Sets a fixed login OTP through the main API, sending the stored token and master phone with the
 * given code and returning the raw response.
 */
package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XDefaultError
import `in`.co.cynotix.xapp.data.remote.response.XDefaultSuccess

suspend fun XRepository.setLoginOTP(otp: String): XRetrofitResponse<XDefaultSuccess, XDefaultError> {
    val token = getToken()
    val phone = getMasterPhone()
    return remoteDataSource.ezoApiMain.setFixedOtp(token, phone, otp)
}
