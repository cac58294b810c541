/*
 * Prints a test page on the bill printer, on the IO dispatcher. A Rockchip printer prints its own
 * self-test page, but only when a status query returns non-null. Other printer types print
 * XPrintHandler's test page using the value from repository.getPrinterCharsI(). Before that, a
 * Telpo printer is restarted and cleared. Exceptions are reported against the bill printer.
 */
package `in`.co.cynotix.xapp.data.remote.service

import `in`.co.cynotix.xapp.util.print.XPrintHandler
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XPrintService.printTestBill() = withContext(Dispatchers.IO) {
    try {
        if (billPrinterType === XPrinterType.ROCKCHIP) {
            val status = CAPrintCommon.getPrinterStatus(billRockchipConnector)
            // A null status skips the test page silently, with no error reported.
            if (status != null) {
                CAPrintCommon.printSelfTestPage(billRockchipConnector)
            }
        } else {
            if (billPrinterType === XPrinterType.TELPO) {
                try {
                    billTelpoPrinter?.start(0)
                    billTelpoPrinter?.clearString()
                } catch (e: Exception) {
                    // failures while resetting the USB printer are ignored
                }
            }
            val printerChars = repository.getPrinterCharsI()
            XPrintHandler.printTestPage(printerLib, printerChars)
        }
    } catch (e: Exception) {
        reportError(XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION, XPrinterConnectionType.BILL_PRINTER)
    }
}
