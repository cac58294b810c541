/*
 * Parses a JSON payload and prints it on the bill printer on the IO dispatcher. The print type
 * picks the layout: an invoice for estimate, sale and purchase, and a receipt for money in and
 * out. Other types print nothing.
 */
package `in`.co.cynotix.xapp.data.remote.service

import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrintType
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun XPrintService.printJson(json: String, type: XPrintType) =
    withContext(Dispatchers.IO) {
        try {
            // Invalid JSON throws here, before any printer setup, and is reported as a bill print
            // error.
            val billJson = JSONObject(json)
            if (billPrinterType == XPrinterType.TELPO) {
                // Setup errors are swallowed, so the print still runs.
                try { billTelpoPrinter?.start(0); billTelpoPrinter?.clearString() } catch (_: Exception) {}
            }
            // Both layouts take their character setting from getPrinterCharsI.
            when (type) {
                XPrintType.ESTIMATE, XPrintType.SALE, XPrintType.PURCHASE ->
                    printHandler.printInvoice(printerLib, repository.getPrinterCharsI(), billJson)
                XPrintType.MONEY_IN, XPrintType.MONEY_OUT ->
                    printHandler.printReceipt(printerLib, repository.getPrinterCharsI(), billJson)
                else -> {}
            }
        } catch (e: Exception) {
            reportError(XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION, XPrinterConnectionType.BILL_PRINTER)
        }
    }
