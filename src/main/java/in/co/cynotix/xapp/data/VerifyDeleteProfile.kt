/*
 * Asks the main API to delete the profile for a mobile number, sending the OTP with the
 * repository's auth token.
 */
package `in`.co.cynotix.xapp.data

class VerifyDeleteProfile(private val repository: XRepository, private val mobile: String, private val otp: String) {
    suspend operator fun invoke() = repository.run {
        val token = getToken()
        remoteDataSource.ezoApiMain.deleteProfileWithOtp(token, mobile, otp)
    }
}
