/*
 * Prints a test page on the KOT printer from EzoService on the IO dispatcher. Rockchip printers
 * use their library's self-test directly, while every other printer type goes through the shared
 * printHandler. Any exception is reported as a KOT printer exception and logged rather than
 * thrown.
 */
package `in`.co.cynotix.background.service

import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EzoService.printTestKotInBackground() {
    withContext(Dispatchers.IO) {
        try {
            when (kotPrinterType) {
                PrinterType.ROCKCHIP -> {
                    // The self-test page is printed only when the connector returns a non-null
                    // status; otherwise nothing happens and nothing is reported.
                    if (CAPrintCommon.getPrinterStatus(kotRockchipConnector) != null) CAPrintCommon.printSelfTestPage(kotRockchipConnector)
                }

                else -> {
                    if (kotPrinterType == PrinterType.TELPO) {
                        // Telpo printers are started and their buffer cleared before the test
                        // print is sent.
                        kotTelpoPrinter?.start(0)
                        kotTelpoPrinter?.clearString()
                    }
                    val printHandler = printHandler
                    val paperSize = preferenceRepo.getPrinterCharsII()
                    printHandler.printTest(printerLib, paperSize)
                }
            }
        } catch (e: Exception) {
            val printerConnectionType = PrinterConnectionType.KOT_PRINTER
            sendPrinterException("EXCEPTION_PRINT_EXCEPTION", printerConnectionType)
            Utils.logError(e, "EzoService : ", " printTestKot : ")
        }
    }
}
