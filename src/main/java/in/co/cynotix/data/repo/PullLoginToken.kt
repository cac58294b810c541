/*
 * Requests login tokens from ezoAPI, sending the stored token, stored location and the current
 * epoch milliseconds.
 */
package `in`.co.cynotix.data.repo

suspend fun NetworkRepo.pullLoginToken() = networkDao.ezoAPI.fetchLoginTokens(
    preferenceDao.getEzoToken(),
    preferenceDao.getLatitude(),
    preferenceDao.getLongitude(),
    System.currentTimeMillis(),
    "37.0"
)
