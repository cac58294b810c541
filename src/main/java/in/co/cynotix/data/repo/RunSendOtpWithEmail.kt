package `in`.co.cynotix.data.repo

/**
 * Passes email and otp straight through; no stored token or user id is attached.
 */
suspend fun NetworkRepo.sendOtpWithEmail(email: String, otp: String): Any {
    return networkDao.api.sendOtpWithEmail(email, otp)
}
