/*
 * Builds the body views of a sale bill with XBillTallyHSN from a hand-built JSON bill, then checks
 * the text and the QR image it drew. Each test calls buildBody and unwraps each entry with
 * getView. It then flattens the view trees with views and asserts on whole TextView strings. In
 * the UPI test it instead decodes the only bitmap ImageView with ZXing. The JSON keys set here are
 * items, calculations, user and totalAmount, and the expected strings fix what the template prints
 * for them.
 */
package `in`.co.cynotix.xapp.util.pdf

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.pdf.templates.XBillTallyHSN
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The X flow's bill PDF as XViewBillPDF makes it with the default template: XBillTallyHSN's body (Robolectric has no PdfDocument to write pages). */
@RunWith(RealmAppTestRunner::class)
class XBillPdfTest {
    /**
     * Walks the view tree depth first: the root comes first, then each child's subtree in child
     * order. A view that is not a ViewGroup gives a one-element list with only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun saleBillPdfHasItsItemsAndTotal() {
        val app = RuntimeEnvironment.getApplication()
        // Two items: 2 x 50 + 1 x 30 = 130.
        val bill = JSONObject().put("invoiceNo", "INV-9")
            .put("user", JSONObject().put("businessName", "Cafe One"))
            .put("partyPrimary", JSONObject().put("name", "Ravi"))
            .put("items", JSONArray()
                .put(JSONObject().put("name", "Tea").put("qty", 2.0).put("sp", 50.0).put("total", 100.0))
                .put(JSONObject().put("name", "Bun").put("qty", 1.0).put("sp", 30.0).put("total", 30.0)))
            .put("calculations", JSONObject().put("totalQty", 3.0).put("totalAmount", 130.0))
        // buildBody returns wrapped entries, and getView turns each into an Android View so the
        // tree walk can reach nested TextViews.
        val body = XBillTallyHSN(app, bill, XBillType.SALE).buildBody().getViews().map { it.getView() }
        // Only TextView texts are kept, and `in` compares whole strings. So "130" must be the
        // entire text of one view, not part of a longer label.
        val texts = body.flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Tea" in texts && "Bun" in texts)
        assertTrue(texts.toString(), "TOTAL AMOUNT" in texts && "130" in texts)   // 130.0 shown without its .0
    }

    @Test
    fun saleBillPdfSpellsItsTotalInRupeesAndPaise() {
        val app = RuntimeEnvironment.getApplication()
        // totalAmount is set both at the top level and inside calculations. The check below is on
        // the amount in words: 1275.5 must read as 1275 rupees and 50 paise.
        val bill = JSONObject().put("invoiceNo", "INV-9").put("totalAmount", 1275.5)
            .put("user", JSONObject().put("businessName", "Cafe One"))
            .put("items", JSONArray().put(JSONObject().put("name", "Tea").put("qty", 1.0).put("sp", 1275.5).put("total", 1275.5)))
            .put("calculations", JSONObject().put("totalQty", 1.0).put("totalAmount", 1275.5))
        val body = XBillTallyHSN(app, bill, XBillType.SALE).buildBody().getViews().map { it.getView() }
        val texts = body.flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "One Thousand Two Hundred Seventy Five Rupees Fifty Paise Only" in texts)
    }

    @Test
    fun saleBillPdfShowsATotalOfACroreInFull() {
        val app = RuntimeEnvironment.getApplication()
        // 1,20,00,000 + 3,45,678 = 1,23,45,678.
        val bill = JSONObject().put("invoiceNo", "INV-9").put("totalAmount", 12345678.0)
            .put("user", JSONObject().put("businessName", "Cafe One"))
            .put("items", JSONArray()
                .put(JSONObject().put("name", "Gold").put("qty", 1.0).put("sp", 12000000.0).put("total", 12000000.0))
                .put(JSONObject().put("name", "Silver").put("qty", 1.0).put("sp", 345678.0).put("total", 345678.0)))
            .put("calculations", JSONObject().put("totalQty", 2.0).put("totalAmount", 12345678.0))
        val body = XBillTallyHSN(app, bill, XBillType.SALE).buildBody().getViews().map { it.getView() }
        val texts = body.flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }
        // 12345678.0 must print as 12345678, with no grouping commas and no exponent. A Double's
        // default toString would give 1.2345678E7 and not match.
        assertTrue(texts.toString(), "TOTAL AMOUNT" in texts && "12345678" in texts)
        // Indian grouping reads 1,23,45,678 as 1 crore, 23 lakh, 45 thousand and 678. With no
        // paise, the words end in "Rupees Only".
        assertTrue(texts.toString(), "One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight Rupees Only" in texts)
    }

    @Test
    fun saleBillPdfCarriesAUpiCodeForItsTotal() {
        val app = RuntimeEnvironment.getApplication()
        // createdStamp is not shown on the bill. It appears in the UPI note's tail, after the
        // invoice number and the profile id.
        val bill = JSONObject().put("invoiceNo", "INV-9").put("totalAmount", 130.0).put("createdStamp", 1700000000000L)
            .put("user", JSONObject().put("businessName", "Cafe One").put("upi", "cafe@upi"))
            .put("items", JSONArray().put(JSONObject().put("name", "Tea").put("qty", 2.0).put("sp", 65.0).put("total", 130.0)))
            .put("calculations", JSONObject().put("totalQty", 2.0).put("totalAmount", 130.0))
        // The QR is taken below with single(), so the body must hold exactly one ImageView with a
        // BitmapDrawable. Zero or two such images fail the test.
        val body = XBillTallyHSN(app, bill, XBillType.SALE).buildBody().getViews().map { it.getView() }
        // The code the template drew, read back as a payer's phone reads it.
        val qr = body.flatMap(::views).filterIsInstance<ImageView>().mapNotNull { it.drawable as? BitmapDrawable }.single().bitmap
        // getPixels fills a row-major ARGB array with its stride equal to the width, which is the
        // layout RGBLuminanceSource takes.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // HybridBinarizer turns the luminance into black and white for the reader. decode throws
        // if it finds no QR code, which fails the test.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // The note's middle part is the app's active profile id. It is read from the app's
        // repository rather than fixed in the test.
        val profileId = (app as Ezo).getXRepository().getActiveProfileId()
        // pa is user.upi and pn is businessName. am is the Double's toString, 130.0, unlike the
        // 130 printed on the bill. tn joins the invoice number, profile id and createdStamp with
        // dots. The string is compared unencoded, so the space in "Cafe One" stays as it is.
        assertEquals("upi://pay?pa=cafe@upi&pn=Cafe One&am=130.0&cu=INR&tn=INV-9.$profileId.1700000000000", decoded)
    }
}
