/*
 * Fetches location metrics for the active user and profile on the IO dispatcher. pageToken is
 * passed through unchanged, so the caller picks which page is returned.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.GmbGetLocationMetricsRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NetworkRepo.getGmbLocationMetrics(pageToken: String) = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.getGmbLocationMetrics(
            GmbGetLocationMetricsRequestBody().apply {
                userId = preferenceDao.getActiveUserId()
                profileId = preferenceDao.getActiveProfileId()
            }, currentTime = System.currentTimeMillis(), version = "37.0", pageToken = pageToken
        )
}
