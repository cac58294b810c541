package `in`.co.cynotix.xapp.data

import retrofit2.Response

suspend fun XRepository.setLoginOTP(otp: String): Response<Any> {
    // The stored token and master phone go with the entered OTP.
    val token = getToken()
    val phone = getMasterPhone()
    return remoteDataSource.ezoApiMain.loginOtp(token, phone, otp)
}
