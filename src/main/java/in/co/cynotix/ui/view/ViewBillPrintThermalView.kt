/*
 * Captures the bill's printable layout as a single image and sends it to the printer service as
 * one regional-bill print task. The business logo is hidden first, and the coroutine waits a
 * second before the layout is drawn. The drawn bitmap is sharpened and PNG-encoded before it is
 * sent. After a successful send, the redirect action decides whether to open a new sale or just
 * close.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.ui.view.BasePrinterActivity.Companion.sendPrinterServiceCommand
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay

internal suspend fun ViewBill.printThermalView(redirectAction: String) {
    try {
        val ivBusinessLogo = findViewById<ImageView>(R.id.ivBusinessLogo)
        // GONE is used rather than INVISIBLE, so the logo takes up no space in the captured image.
        ivBusinessLogo?.visibility = View.GONE
        // This suspends without blocking the main thread, which lets the layout redraw without the
        // logo before capture.
        delay(1000)
        val containerPrintRoot = findViewById<View>(R.id.containerPrintRoot)!!
        val bitmap = ViewBill.sharpenBitmap(this, containerPrintRoot.drawToBitmap())
        // If sharpening returns null, nothing is printed and no redirect happens, so the user
        // stays on the bill.
        if (bitmap != null) {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            sendPrinterServiceCommand("TASK_PRINT_REGIONAL_BILL", "", byteArray)
            when {
                // Any redirect value other than these two leaves the activity open after printing.
                redirectAction == ViewRedirectAction.PRINT_AND_NEW.value -> {
                    startActivity(Intent(this, FormSale::class.java))
                    finish()
                }
                redirectAction == ViewRedirectAction.PRINT_AND_BACK.value -> finish()
            }
        }
    } catch (ex: Exception) {
        // Any exception is logged and swallowed, including the one from a missing print container,
        // and the screen is left as it was.
        Utils.logError(ex, "ViewBill : ", " createThermalView : printThermalView ")
    }
}
