/*
 * Prints the bill either as one image or, when the view model's printBillParts flag is set, as a
 * series of image parts. The parts are, in order: the block above the table, each child of the
 * chunked table container, and the block below the table. Each part is sharpened, PNG-encoded and
 * collected in a list, then sent one at a time with a one-second pause after each send, and the
 * final part is marked with -1. After printing, the loading view is dismissed and the redirect
 * action is applied.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.ui.view.BasePrinterActivity.Companion.sendPrinterServiceCommand
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay

internal suspend fun ViewBill.printThermalViewInParts(redirectAction: String) {
    try {
        val ivBusinessLogo = findViewById<ImageView>(R.id.ivBusinessLogo)
        ivBusinessLogo?.visibility = View.GONE
        // The one-second suspension lets the layout redraw without the logo before any capture
        // happens.
        delay(1000)

        // When the flag is off, this behaves like printThermalView's capture, but a null bitmap
        // still falls through to dismissal and the redirect below.
        if (!viewModel.printBillParts) {
            val containerPrintRoot = findViewById<View>(R.id.containerPrintRoot)!!
            val bitmap = ViewBill.sharpenBitmap(this, containerPrintRoot.drawToBitmap())
            if (bitmap != null) {
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                sendPrinterServiceCommand("TASK_PRINT_REGIONAL_BILL", "", byteArray)
            }
        } else {
            val bitmaps = mutableListOf<ByteArray>()
            val containerPrintAboveTable = findViewById<View>(R.id.containerPrintAboveTable)!!
            // Both outer blocks are drawn before any sharpening runs, so all captures reflect the
            // same layout state.
            val bitmapAboveTable = containerPrintAboveTable.drawToBitmap()
            val llContainerTableChunked = findViewById<LinearLayout>(R.id.llContainerTableChunked)
            val containerPrintBelowTable = findViewById<View>(R.id.containerPrintBelowTable)!!
            val bitmapBelowTable = containerPrintBelowTable.drawToBitmap()
            val tableAboveBmpBytes = ViewBill.sharpenBitmap(this, bitmapAboveTable)
            // A part whose sharpening returns null is left out rather than replaced, so every
            // later part's index moves down by one.
            if (tableAboveBmpBytes != null) {
                val stream = ByteArrayOutputStream()
                tableAboveBmpBytes.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                bitmaps.add(byteArray)
            }
            // Children are visited in layout order, so the printed rows follow the on-screen table
            // order.
            for (child: View in llContainerTableChunked!!.children) {
                val bitmap = ViewBill.sharpenBitmap(this, child.drawToBitmap())
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val byteArray = stream.toByteArray()
                    bitmaps.add(byteArray)
                }
            }
            val tableBelowBmpBytes = ViewBill.sharpenBitmap(this, bitmapBelowTable)
            if (tableBelowBmpBytes != null) {
                val stream = ByteArrayOutputStream()
                tableBelowBmpBytes.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                bitmaps.add(byteArray)
            }

            // Indices come from positions in the list. For example, three collected parts are sent
            // as 0, 1 and then -1, and a single part is sent only as -1.
            var index = 0
            for (bytes in bitmaps) {
                // the last part is sent with -1 instead of its index
                sendPrinterServiceCommand(
                    "TASK_PRINT_REGIONAL_BILL_PARTS",
                    "",
                    bytes,
                    if (bitmaps.size - 1 == index) -1 else index
                )
                // The pause follows every send, including the last one, so the commands reach the
                // printer service at least a second apart.
                delay(1000)
                ++index
            }
        }

        // Dismissal comes only after all parts are sent. If an exception is thrown earlier, this
        // call is skipped and the loading view stays visible.
        uiLoadingView.dismiss()

        // PRINT_AND_NEW replaces the bill with a fresh sale form, PRINT_AND_BACK only closes it,
        // and any other value keeps the bill open.
        when {
            redirectAction == ViewRedirectAction.PRINT_AND_NEW.value -> {
                startActivity(Intent(this, FormSale::class.java))
                finish()
            }
            redirectAction == ViewRedirectAction.PRINT_AND_BACK.value -> finish()
        }
    } catch (ex: Exception) {
        // Errors are logged and not rethrown, so a failure partway through can leave some parts
        // printed and the loading view still visible.
        Utils.logError(ex, "ViewBill : ", " createThermalView : printThermalViewInParts ")
    }
}
