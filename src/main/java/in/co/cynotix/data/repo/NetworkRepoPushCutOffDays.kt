/*
 * Sends a batch of cut-off days built by the caller to the remote API on the IO dispatcher, adding
 * the stored token and coordinates.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.CutOffDay
import `in`.co.cynotix.data.omodel.PushData
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pushCutOffDays(payload: PushData<CutOffDay>) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()

    networkDao.ezoAPI.let {
        // The payload is forwarded unchanged, and the timestamp is taken at send time.
        it.saveCutOffDays(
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
