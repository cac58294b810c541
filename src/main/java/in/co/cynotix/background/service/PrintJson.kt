/*
 * Parses a JSON string on an IO thread and sends it to the print handler as a bill or a receipt,
 * together with preferenceRepo.getPrinterCharsI(). For a Telpo bill printer it first starts and
 * clears the printer, and any failure there is logged and ignored. A parse or print error is
 * reported as a bill printer exception and logged.
 */
package `in`.co.cynotix.background.service

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrintType
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Print JSON
 * */
internal suspend fun printJson(
    service: EzoService,
    json: String,
    type: PrintType
) {
    withContext(Dispatchers.IO) {
        try {
            val jsonObject = JSONObject(json)
            if (service.billPrinterType == PrinterType.TELPO) {
                try {
                    service.billTelpoPrinter?.start(0)
                    service.billTelpoPrinter?.clearString()
                } catch (e: Exception) {
                    Utils.logError(e, "EzoService : ", " print:TELPO")
                }
            }

            // Estimates, sales and purchases print as bills, and money in or out prints as a
            // receipt. Any other type prints nothing and raises no exception, though its JSON has
            // already been parsed.
            when (type) {
                PrintType.ESTIMATE, PrintType.SALE, PrintType.PURCHASE -> {
                    service.printHandler.printBill(
                        service.printerLib,
                        service.preferenceRepo.getPrinterCharsI(),
                        jsonObject
                    )
                }

                PrintType.MONEY_IN, PrintType.MONEY_OUT -> {
                    service.printHandler.printReceipt(
                        service.printerLib,
                        service.preferenceRepo.getPrinterCharsI(),
                        jsonObject
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
            service.sendPrinterException(
                "EXCEPTION_PRINT_EXCEPTION",
                PrinterConnectionType.BILL_PRINTER
            )
            Utils.logError(e, "EzoService : ", " print:BILL_PRINTER")
        }
    }
}
