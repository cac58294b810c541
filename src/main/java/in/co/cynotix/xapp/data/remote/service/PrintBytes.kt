/*
 * Decodes image bytes into a bitmap and prints it on the bill printer on the IO dispatcher. The
 * print width depends on the printer type. Any exception is reported as a bill printer print
 * error.
 */
package `in`.co.cynotix.xapp.data.remote.service

import android.graphics.BitmapFactory
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun XPrintService.printBytes(bytes: ByteArray) =
    withContext(Dispatchers.IO) {
        try {
            // decodeByteArray returns null for bytes it cannot decode. The !! below then throws,
            // and the catch reports it.
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if (billPrinterType == XPrinterType.ROCKCHIP) {
                // Print width in dots is taken from the printer's reported resolution.
                val res = CAPrintCommon.getPrinterResolution(billRockchipConnector)
                // Width in dots is widthMM times dotsPerMM; for example, 48 mm at 8 dots/mm gives
                // 384.
                printHandler.printBitmap(printerLib, bmp!!, res.widthMM * res.dotsPerMM)
            } else {
                if (billPrinterType == XPrinterType.TELPO) {
                    // Errors from start and clearString are ignored, so printing still goes ahead.
                    try { billTelpoPrinter?.start(0); billTelpoPrinter?.clearString() } catch (_: Exception) {}
                }
                // All non-Rockchip printers use a fixed width of 384 dots.
                printHandler.printBitmap(printerLib, bmp!!, 384)
            }
        } catch (e: Exception) {
            reportError(XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION, XPrinterConnectionType.BILL_PRINTER)
        }
    }
