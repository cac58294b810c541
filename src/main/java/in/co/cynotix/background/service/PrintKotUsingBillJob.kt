/*
 * Prints a text KOT on the bill printer from a bill JSON string, on the IO dispatcher. The string
 * is parsed first, and the Telpo buffer is reset when the bill printer is Telpo. printHandler then
 * formats the KOT using the character setting read from preferenceRepo.
 */
package `in`.co.cynotix.background.service

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class PrintKotUsingBillJob(private val billJson: String, private val service: EzoService) {
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        with(service) {
            try {
                // Malformed JSON throws here, before any printer preparation, and is reported as a
                // bill printer exception.
                val billObject = JSONObject(billJson)
                if (billPrinterType == PrinterType.TELPO) {
                    try {
                        billTelpoPrinter?.start(0)
                        billTelpoPrinter?.clearString()
                    } catch (e: Exception) {
                        // A failure in Telpo preparation is logged, and the KOT is still printed.
                        Utils.logError(e, "EzoService : ", " printKotUsingBill:TELPO")
                    }
                }
                printHandler.printKot(printerLib, preferenceRepo.getPrinterCharsI(), billObject)
            } catch (e: Exception) {
                sendPrinterException("EXCEPTION_PRINT_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
                Utils.logError(e, "EzoService : ", " printKotUsingBill : ")
            }
        }
    }
}
