package `in`.co.cynotix.util.pdf

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.pdf.templates.Modern
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bill PDF's content as ViewBillPDF makes it: the Modern template's body, the views PDFUtil draws onto the
 * pages. (Robolectric has no PdfDocument, neither shadowed nor in its native runtime, so the pages themselves
 * cannot be written here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillPdfTest {
    private val context = RuntimeEnvironment.getApplication()

    // A sale with two items, in the keys saleToPrintJson writes: 2 x 50 + 1 x 30 = 130, nothing paid.
    private fun sale() = JSONObject()
        .put("billNo", "S-7")
        .put("items", JSONArray()
            .put(JSONObject().put("name", "Tea").put("description", "Masala").put("quantity", 2.0).put("unit", "CUP")
                .put("price", 50.0).put("subTotal", 100.0).put("total", 100.0))
            .put(JSONObject().put("name", "Bun").put("quantity", 1.0).put("price", 30.0).put("subTotal", 30.0).put("total", 30.0)))
        .put("user", JSONObject().put("businessName", "Cafe One").put("bankUpi", "cafe@upi"))
        .put("partyPrimary", JSONObject().put("name", "Ravi"))
        .put("calculations", JSONObject().put("totalQuantity", 3.0).put("subTotal", 130.0).put("total", 130.0).put("balance", 130.0))

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun saleBillPdfHasItsItemsTotalsAndUpiCode() {
        val modern = Modern(context, Utils.getDefaultTemplateConfig())
        modern.billData = sale()
        val body = modern.createBody().children.map { it.content }
        val texts = body.flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }
        fun shows(vararg cells: String) = assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, cells.toList()) >= 0)
        // Each item: name with its description (StringUtils2.concatWithChar), quantity with unit, rate, amount.
        shows("Tea\nMasala", "2 CUP", "50", "100")
        shows("Bun", "1", "30", "30")
        shows("Sub Total", "130")
        shows("TOTAL AMOUNT", "130")
        shows("Balance", "130")

        // The UPI code asks for the balance, 130, against the bill number.
        val qr = body.flatMap(::views).filterIsInstance<ImageView>().mapNotNull { it.drawable as? BitmapDrawable }.single().bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("upi://pay?pa=cafe@upi&pn=Cafe One&am=130&cu=INR&tn=S-7", decoded.text)
    }
}
