/*
 * Decodes image bytes into a bitmap and prints it on the KOT printer, on the IO dispatcher. The
 * width passed to printHandler depends on kotPrinterType: Rockchip printers get a width from their
 * reported resolution, and all other types get a fixed 384. Telpo printers are restarted and
 * cleared first. Any exception, including a failed decode, is reported against the KOT printer
 * instead of being thrown.
 */
package `in`.co.cynotix.xapp.data.remote.service

import android.graphics.BitmapFactory
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XPrintService.printKotImage(bytes: ByteArray) = withContext(Dispatchers.IO) {
    try {
        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (kotPrinterType === XPrinterType.ROCKCHIP) {
            // The width in dots is widthMM times dotsPerMM, so 80 mm at 8 dots per mm gives 640.
            val printerResolution =
                CAPrintCommon.getPrinterResolution(kotRockchipConnector)
            printHandler.printBitmap(
                printerLib,
                bmp!!,
                printerResolution.widthMM
                        * printerResolution.dotsPerMM
            )
        } else {
            // The Telpo reset has no inner try here, so a failure skips printing and goes to
            // reportError.
            if (kotPrinterType === XPrinterType.TELPO) {
                kotTelpoPrinter?.start(0)
                kotTelpoPrinter?.clearString()
            }
            printHandler.printBitmap(printerLib, bmp!!, 384)
        }
    } catch (e: Exception) {
        reportError(XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION, XPrinterConnectionType.KOT_PRINTER)
    }
}
