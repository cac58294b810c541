/*
 * Captures the bill's print container as a bitmap after a one-second suspend, sharpens it with a
 * RenderScript 3x3 convolution, and sends the PNG bytes to the regional bill print task. The
 * action string then decides whether to start a new bill of the same type, close the screen or do
 * nothing more.
 */
package `in`.co.cynotix.xapp.view.activity

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicConvolve3x3
import android.view.View
import androidx.core.view.drawToBitmap
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import kotlinx.coroutines.delay
import java.io.ByteArrayOutputStream

internal suspend fun printThermalView(bill: XViewBill, action: String) {
    delay(1000)
    val view = bill.findViewById<View>(R.id.containerPrintRoot)!!
    // The view must already be laid out, because drawToBitmap renders it at its measured size.
    var bitmap = view.drawToBitmap()
    // The output buffer has the same size as the capture, so each input pixel maps to one output
    // pixel.
    val result = Bitmap.createBitmap(
        bitmap.width,
        bitmap.height,
        Bitmap.Config.ARGB_8888
    )
    val renderScript = RenderScript.create(bill)
    val tmpIn = Allocation.createFromBitmap(
        renderScript,
        bitmap
    )
    val tmpOut = Allocation.createFromBitmap(
        renderScript,
        result
    )
    // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmaps behind both allocations.
    val theIntrinsic: ScriptIntrinsicConvolve3x3 = ScriptIntrinsicConvolve3x3.create(
        renderScript,
        Element.U8_4(renderScript)
    )
    theIntrinsic.setInput(tmpIn)
    // Sharpening kernel
    val coefficientsVariance = floatArrayOf(
        0F, -10F, 0F,
        -10F, 41F, -10F,
        0F, -10F, 0F
    )
    theIntrinsic.setCoefficients(coefficientsVariance)
    // Coefficients sum to 1, so flat areas keep their value and only edges are sharpened.
    theIntrinsic.forEach(tmpOut)
    // The filtered pixels are copied back into result before the RenderScript context is destroyed
    // on the next line.
    tmpOut.copyTo(result)
    renderScript.destroy()
    bitmap = result
    if (bitmap != null) {
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
        bill.startPrintTask(
            XIntentVariables.TASK_PRINT_REGIONAL_BILL,
            "",
            bos.toByteArray()
        )
        if (action == XViewRedirectAction.PRINT_AND_NEW.value) {
            // Only purchase, estimate and sale map to a new-bill key; returns and money in/out
            // pass an empty string.
            bill.checkEzoProStatus(
                when (bill.viewModel.billType) {
                    XBillType.PURCHASE -> "NEW_PURCHASE"
                    XBillType.ESTIMATE -> "NEW_ESTIMATE"
                    XBillType.SALE -> "NEW_SALE"
                    XBillType.SALE_RETURN, XBillType.PURCHASE_RETURN -> ""
                    XBillType.MONEY_IN, XBillType.MONEY_OUT -> ""
                }, ""
            )
        } else if (action == XViewRedirectAction.PRINT_AND_BACK.value) {
            // PRINT_AND_BACK closes the screen, and any other action leaves it open.
            bill.finish()
        }
    }
}
