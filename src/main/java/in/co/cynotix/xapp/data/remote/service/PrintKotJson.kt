/*
 * Parses a KOT JSON payload on the calling thread and prints it with getPrinterCharsII, reporting
 * any failure as a KOT printer error.
 */
package `in`.co.cynotix.xapp.data.remote.service

import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import org.json.JSONObject

internal fun XPrintService.printKotJson(json: String) {
    try {
        val kotJson = JSONObject(json)
        // Unlike the bill paths, a Telpo setup failure here stops the print and is reported.
        if (kotPrinterType == XPrinterType.TELPO) { kotTelpoPrinter?.start(0); kotTelpoPrinter?.clearString() }
        printHandler.printKot(printerLib, repository.getPrinterCharsII(), kotJson)
    } catch (e: Exception) {
        reportError(XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION, XPrinterConnectionType.KOT_PRINTER)
    }
}
