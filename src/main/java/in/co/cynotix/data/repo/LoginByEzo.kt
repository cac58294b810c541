package `in`.co.cynotix.data.repo

/**
 * Requests an OTP for the number typed on the staff sign-in screen, sent under the API's ezo name.
 */
suspend fun NetworkRepo.loginByEzo(fcm: String) = networkDao.ezoAPI.sendOtpV2(fcm)
