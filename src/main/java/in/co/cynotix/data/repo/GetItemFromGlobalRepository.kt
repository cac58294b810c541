/*
 * Looks up a master item by bar code with the caller's token on Dispatchers.IO and returns the raw
 * API result.
 */
package `in`.co.cynotix.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.getItemFromGlobalRepository(token: String) = withContext(Dispatchers.IO) {
    // Sends the current time in epoch milliseconds alongside the fixed "37.0" string.
    networkDao.ezoAPI.getMasterItemByBarCode(
        token,
        System.currentTimeMillis(),
        "37.0"
    )
}
