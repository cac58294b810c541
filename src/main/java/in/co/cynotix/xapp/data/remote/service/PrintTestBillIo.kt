/*
 * Runs the service's test bill print on the IO dispatcher, suspending until done.
 */
package `in`.co.cynotix.xapp.data.remote.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun printTestBillIo(service: XPrintService) = withContext(Dispatchers.IO) {
    service.printTestBill()
}
