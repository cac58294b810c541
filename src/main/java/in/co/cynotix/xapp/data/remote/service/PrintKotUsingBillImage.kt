/*
 * Decodes image bytes and prints the bitmap on the bill printer, on the IO dispatcher. As with the
 * KOT image path, a Rockchip printer gets a width computed from its reported resolution, while
 * every other type gets a fixed 384. Failures are reported against the bill printer.
 */
package `in`.co.cynotix.xapp.data.remote.service

import android.graphics.BitmapFactory
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XPrintService.printKotUsingBillImage(bytes: ByteArray) = withContext(Dispatchers.IO) {
    try {
        // decodeByteArray returns null for bytes it cannot decode, so the bmp!! below then throws
        // and ends in the outer catch.
        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (billPrinterType === XPrinterType.ROCKCHIP) {
            val printerResolution =
                CAPrintCommon.getPrinterResolution(billRockchipConnector)
            printHandler.printBitmap(
                printerLib,
                bmp!!,
                printerResolution.widthMM
                        * printerResolution.dotsPerMM
            )
        } else {
            if (billPrinterType === XPrinterType.TELPO) {
                // Unlike printKotImage, a failed Telpo reset is swallowed here, so the bitmap is
                // still sent.
                try {
                    billTelpoPrinter?.start(0)
                    billTelpoPrinter?.clearString()
                } catch (e: Exception) {
                    // failures while resetting the USB printer are ignored
                }
            }
            printHandler.printBitmap(printerLib, bmp!!, 384)
        }
    } catch (e: Exception) {
        reportError(XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION, XPrinterConnectionType.BILL_PRINTER)
    }
}
