/*
 * Sends item categories supplied by the caller as PushData to the remote API on the IO dispatcher,
 * reading the token and coordinates from preferences just before the call.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.data.omodel.PushData
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pushItemCategories(payload: PushData<ItemCategory>) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()

    networkDao.ezoAPI.let {
        // The category payload goes out as given, and the call returns the saveItemCategories
        // result.
        it.saveItemCategories(
            token,
            latitude,
            longitude,
            payload,
            System.currentTimeMillis(),
            "37.0",
            "U"
        )
    }
}
