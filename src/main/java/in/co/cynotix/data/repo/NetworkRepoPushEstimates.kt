/*
 * Uploads estimates already wrapped in PushData, reading the token and coordinates from
 * preferences on the IO dispatcher before the call.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.data.omodel.PushData
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pushEstimates(payload: PushData<Estimate>) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()

    networkDao.ezoAPI.let {
        // The result of saveEstimates becomes the function's return value through let.
        it.saveEstimates(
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
