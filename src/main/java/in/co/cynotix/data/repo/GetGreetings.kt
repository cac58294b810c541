/*
 * Fetches greetings from the API on Dispatchers.IO and returns the raw response.
 */
package `in`.co.cynotix.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.getGreetings() = withContext(Dispatchers.IO) {
    networkDao.ezoAPI.getGreetings()
}
