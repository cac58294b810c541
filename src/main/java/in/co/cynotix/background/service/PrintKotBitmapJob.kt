/*
 * Prints a kitchen-order image on the KOT printer from encoded image bytes, on the IO dispatcher.
 * The decoded bitmap goes to printHandler at a width taken from the Rockchip resolution, or
 * unfitted for other types after Telpo buffer preparation; failures are reported as KOT_PRINTER
 * exceptions and logged.
 */
package `in`.co.cynotix.background.service

import android.graphics.BitmapFactory
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrintKotBitmapJob(private val imageBytes: ByteArray, private val service: EzoService) {
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        with(service) {
            try {
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                if (kotPrinterType == PrinterType.ROCKCHIP) {
                    // Example: a resolution of 48 mm at 8 dots per mm gives a desired width of 48
                    // × 8 = 384 dots.
                    val resolution = CAPrintCommon.getPrinterResolution(billRockchipConnector)
                    // Printable width in dots
                    val desiredWidth = resolution.widthMM * resolution.dotsPerMM
                    printHandler.printImage(printerLib, bitmap, desiredWidth, false)
                } else {
                    if (kotPrinterType == PrinterType.TELPO) {
                        // Telpo preparation has no catch of its own here, so a failure in start or
                        // clearString skips printing and goes to the outer catch.
                        kotTelpoPrinter?.start(0)
                        kotTelpoPrinter?.clearString()
                    }
                    printHandler.printImage(printerLib, bitmap, fitToPaper = false)
                }
            } catch (e: Exception) {
                sendPrinterException("EXCEPTION_PRINT_EXCEPTION", PrinterConnectionType.KOT_PRINTER)
                Utils.logError(e, "EzoService : ", " printKot:TELPO ")
            }
        }
    }
}
