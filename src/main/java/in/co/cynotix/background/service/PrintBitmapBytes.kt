/*
 * Decodes image bytes into a bitmap on an IO thread and prints it through the service's print
 * handler, picking the call by the bill printer type. Rockchip printers pass a print width taken
 * from the printer resolution. Telpo printers are started and cleared first. Other types print
 * with the handler's default width. Any exception, including one caused by a failed decode, is
 * reported as a bill printer exception and logged.
 */
package `in`.co.cynotix.background.service

import android.graphics.BitmapFactory
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Print Bitmap Bytes
 * */
internal suspend fun printBitmapBytes(
    service: EzoService,
    bitmapBytes: ByteArray,
    isCutPaper: Boolean,
    isNeedPaperInRear: Boolean
) {
    withContext(Dispatchers.IO) {
        try {
            // decodeByteArray returns null for bytes it cannot decode. The later bitmap!! then
            // throws, and the outer catch handles it.
            val bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)

            when (service.billPrinterType) {
                PrinterType.ROCKCHIP -> {
                    // The width in dots is millimetres times dots per millimetre. For example, 72
                    // mm at 8 dots/mm gives 576 dots.
                    val printerResolution =
                        CAPrintCommon.getPrinterResolution(service.billRockchipConnector)

                    service.printHandler.printImage(
                        service.printerLib,
                        bitmap!!,
                        printerResolution.widthMM * printerResolution.dotsPerMM,
                        isCutPaper,
                        isNeedPaperInRear
                    )
                }

                PrinterType.TELPO -> {
                    try {
                        // A failure to start or clear the Telpo printer is only logged, so the
                        // image is still sent to print.
                        service.billTelpoPrinter?.start(0)
                        service.billTelpoPrinter?.clearString()
                    } catch (e: Exception) {
                        Utils.logError(e, "EzoService : ", " print:TELPO")
                    }

                    service.printHandler.printImage(
                        service.printerLib,
                        bitmap!!,
                        isCutPaper = isCutPaper,
                        isNeedPaperInRear = isNeedPaperInRear
                    )
                }

                else -> {
                    service.printHandler.printImage(
                        service.printerLib,
                        bitmap!!,
                        isCutPaper = isCutPaper,
                        isNeedPaperInRear = isNeedPaperInRear
                    )
                }
            }
        } catch (e: Exception) {
            service.sendPrinterException(
                "EXCEPTION_PRINT_EXCEPTION",
                PrinterConnectionType.BILL_PRINTER
            )
            Utils.logError(e, "EzoService : ", " print:BILL_PRINTER : ")
        }
    }
}
