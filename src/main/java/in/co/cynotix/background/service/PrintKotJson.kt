/*
 * Parses a KOT JSON string on an IO thread and prints it through the print handler using
 * preferenceRepo.getPrinterCharsII().
 */
package `in`.co.cynotix.background.service

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Print KOT JSON
 * */
internal suspend fun printKotJson(
    service: EzoService,
    json: String
) {
    withContext(Dispatchers.IO) {
        try {
            val jsonObject = JSONObject(json)
            // Unlike the bill paths, a Telpo start or clear failure is not caught here. It skips
            // printing and is reported as a KOT printer exception.
            if (service.kotPrinterType == PrinterType.TELPO) {
                service.kotTelpoPrinter?.start(0)
                service.kotTelpoPrinter?.clearString()
            }
            service.printHandler
                .printKot(service.printerLib, service.preferenceRepo.getPrinterCharsII(), jsonObject)
        } catch (e: Exception) {
            service.sendPrinterException(
                "EXCEPTION_PRINT_EXCEPTION",
                PrinterConnectionType.KOT_PRINTER
            )
            Utils.logError(e, "EzoService : ", " printKot:TELPO")
        }
    }
}
