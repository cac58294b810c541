/*
 * Prints a KOT image on the bill printer from encoded image bytes, on the IO dispatcher. It
 * follows the same decode-then-print path as the KOT bitmap job, but every branch checks
 * billPrinterType and failures are reported against BILL_PRINTER.
 */
package `in`.co.cynotix.background.service

import android.graphics.BitmapFactory
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrintKotUsingBillImageJob(private val imageBytes: ByteArray, private val service: EzoService) {
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        with(service) {
            try {
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                if (billPrinterType == PrinterType.ROCKCHIP) {
                    // The width in dots is widthMM × dotsPerMM; for example, 80 mm at 8 dots per
                    // mm gives 640, which is passed to printImage as the target width.
                    val resolution = CAPrintCommon.getPrinterResolution(billRockchipConnector)
                    // Printable width in dots
                    val desiredWidth = resolution.widthMM * resolution.dotsPerMM
                    printHandler.printImage(printerLib, bitmap, desiredWidth, false)
                } else {
                    if (billPrinterType == PrinterType.TELPO) {
                        // Telpo preparation has its own catch, so a failure in start or
                        // clearString is only logged and the image still prints.
                        try {
                            billTelpoPrinter?.start(0)
                            billTelpoPrinter?.clearString()
                        } catch (e: Exception) {
                            Utils.logError(e, "EzoService : ", " printKotUsingBill : ")
                        }
                    }
                    printHandler.printImage(printerLib, bitmap, fitToPaper = false)
                }
            } catch (e: Exception) {
                sendPrinterException("EXCEPTION_PRINT_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
                Utils.logError(e, "EzoService : ", " printKotUsingBill : ")
            }
        }
    }
}
