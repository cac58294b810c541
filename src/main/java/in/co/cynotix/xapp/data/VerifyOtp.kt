/*
 * Signs in through the main API with the mobile number, OTP, device id and manufacturer, and sends
 * no auth token.
 */
package `in`.co.cynotix.xapp.data

class VerifyOtp(private val repository: XRepository, private val mobile: String, private val otp: String, private val deviceId: String, private val manufacturer: String) {
    suspend operator fun invoke() = repository.run {
        remoteDataSource.ezoApiMain.signInWithOtp(mobile, otp, deviceId, manufacturer)
    }
}
