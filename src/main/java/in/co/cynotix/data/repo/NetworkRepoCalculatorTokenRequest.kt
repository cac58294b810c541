/*
 * Fetches a calculator token on the IO dispatcher, sending the stored auth token and the active
 * profile id.
 */
package `in`.co.cynotix.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NetworkRepo.getCalculatorToken() = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.getCalculatorToken(
            authorization = preferenceDao.getEzoToken(),
            profileId = preferenceDao.getActiveProfileId())
}
