/*
 * Runs printTestKotBody on the IO dispatcher, suspending the caller until it returns.
 */
package `in`.co.cynotix.xapp.data.remote.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun printTestKotIo(service: XPrintService) = withContext(Dispatchers.IO) {
    printTestKotBody(service)
}
