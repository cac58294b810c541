/*
 * Requests dashboard config for the master user on the IO dispatcher, asking only for the
 * proExpiryBanner and commonBuyEzoBtn entries.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.DashboardConfigBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NetworkRepo.getDashboardExpiryColors() = withContext(Dispatchers.IO) {
        networkDao.ezoAPI.getDashboardConfig(
            body = DashboardConfigBody(
                preferenceDao.getMasterUserId(),
                listOf(
                    "proExpiryBanner",
                    "commonBuyEzoBtn")))
}
