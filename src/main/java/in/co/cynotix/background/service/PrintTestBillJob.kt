/*
 * Prints a test page on the bill printer on the IO dispatcher. A Rockchip printer prints a
 * self-test page through CAPrintCommon, while other types print a test layout through printHandler
 * after Telpo buffer preparation. Thrown errors are reported as BILL_PRINTER exceptions and
 * logged.
 */
package `in`.co.cynotix.background.service

import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrintTestBillJob(private val service: EzoService) {
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        with(service) {
            try {
                if (billPrinterType == PrinterType.ROCKCHIP) {
                    // The self-test page is printed only when a status comes back; a null status
                    // prints nothing and reports no error.
                    val printerStatus = CAPrintCommon.getPrinterStatus(billRockchipConnector)
                    if (printerStatus != null) {
                        CAPrintCommon.printSelfTestPage(billRockchipConnector)
                    }
                } else {
                    if (billPrinterType == PrinterType.TELPO) {
                        // Any failure in Telpo preparation is discarded without logging, and the
                        // test print still runs.
                        try {
                            billTelpoPrinter?.start(0)
                            billTelpoPrinter?.clearString()
                        } catch (e: Exception) {
                        }
                    }
                    printHandler.printTest(printerLib, preferenceRepo.getPrinterCharsI())
                }
            } catch (e: Exception) {
                sendPrinterException("EXCEPTION_PRINT_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
                Utils.logError(e, "EzoService : ", " printTestBill:printerTypeBill ")
            }
        }
    }
}
