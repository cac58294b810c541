/*
 * Fetches scores for the active user id on the IO dispatcher.
 */
package `in`.co.cynotix.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NetworkRepo.getGMBScores() = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.getGmbScore(userId = preferenceDao.getActiveUserId())
}
