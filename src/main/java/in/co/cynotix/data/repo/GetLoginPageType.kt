/*
 * Requests the login page type on Dispatchers.IO and returns the API response unchanged.
 */
package `in`.co.cynotix.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.getLoginPageType() = withContext(Dispatchers.IO) {
    networkDao.ezoAPI.getLoginPageType()
}
