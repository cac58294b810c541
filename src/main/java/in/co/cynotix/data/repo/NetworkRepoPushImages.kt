/*
 * Uploads image records wrapped in PushData on the IO dispatcher, sending the stored token and
 * coordinates, and returns the saveImages result.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Image
import `in`.co.cynotix.data.omodel.PushData
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pushImages(payload: PushData<Image>) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()

    // Images go through picApi, whereas the cut-off day, estimate, expense and item category
    // pushes use ezoAPI.
    networkDao.picApi.let {
        it.saveImages(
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
