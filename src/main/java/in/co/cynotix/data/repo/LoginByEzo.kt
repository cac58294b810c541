/*
 * Sends the ezo value to the v2 OTP endpoint on Dispatchers.IO.
 */
package `in`.co.cynotix.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.loginByEzo(ezo: String) = withContext(Dispatchers.IO) {
    networkDao.ezoAPI.sendOtpV2(ezo)
}
