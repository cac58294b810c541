package `in`.co.cynotix.data.repo

/**
 * Sends the given fixed OTP for the active user, authenticated by the stored token.
 */
suspend fun NetworkRepo.setFixedOtp(fixedOtp: String): Any {
    val token = preferenceDao.getEzoToken()
    val userId = preferenceDao.getActiveUserId()
    return networkDao.api.setFixedOtp(token, userId, fixedOtp)
}
