/*
 * Starts login by sending the mobile number, mPin and device details to the OTP endpoint on
 * Dispatchers.IO, and returns the raw response.
 */
package `in`.co.cynotix.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.login(
    mobileNumber: String,
    mPin: String,
    deviceId: String,
    deviceModel: String,
    deviceName: String
) = withContext(Dispatchers.IO) {
    // deviceId is passed under the API's deviceCode parameter name.
    networkDao.ezoAPI.sendAndroidOtp(
        mobileNumber = mobileNumber,
        mPin = mPin,
        deviceCode = deviceId,
        deviceModel = deviceModel,
        deviceName = deviceName
    )
}
