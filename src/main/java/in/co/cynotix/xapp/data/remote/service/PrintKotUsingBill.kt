/*
 * Parses a KOT JSON string and prints it through printHandler on the bill printer, on the IO
 * dispatcher. A Telpo bill printer is restarted and cleared first, and any error there is ignored
 * so printing still goes ahead. Malformed JSON or a print failure is reported against the bill
 * printer.
 */
package `in`.co.cynotix.xapp.data.remote.service

import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun XPrintService.printKotUsingBill(json: String) = withContext(Dispatchers.IO) {
    try {
        val job = JSONObject(json)
        if (billPrinterType === XPrinterType.TELPO) {
            try {
                billTelpoPrinter?.start(0)
                billTelpoPrinter?.clearString()
            } catch (e: Exception) {
                // failures while resetting the USB printer are ignored
            }
        }
        printHandler.printKot(printerLib, repository.getPrinterCharsI(), job)
    } catch (e: Exception) {
        reportError(XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION, XPrinterConnectionType.BILL_PRINTER)
    }
}
