/*
 * Pushes a caller-built expense batch to the remote API on the IO dispatcher, sending the stored
 * token, latitude and longitude with it.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.omodel.PushData
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pushExpenses(payload: PushData<Expense>) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    val latitude = preferenceDao.getLatitude()
    val longitude = preferenceDao.getLongitude()

    networkDao.ezoAPI.let {
        // Nothing is added to the payload here; only the call-time timestamp and the fixed
        // literals are attached.
        it.saveExpenses(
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
