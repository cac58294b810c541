package `in`.co.cynotix.data.repo

/**
 * Uses the stored token and active user id; takes no caller input.
 */
suspend fun NetworkRepo.sendPinResetOTP(): Any {
    val token = preferenceDao.getEzoToken()
    val userId = preferenceDao.getActiveUserId()
    return networkDao.api.sendPinResetOtp(token, userId)
}
