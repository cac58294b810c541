package `in`.co.cynotix.xapp.util.pdf

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.pdf.templates.XBillTallyHSN
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The X flow's bill PDF as XViewBillPDF makes it with the default template: XBillTallyHSN's body (Robolectric has no PdfDocument to write pages). */
@RunWith(RealmAppTestRunner::class)
class XBillPdfTest {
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
        val body = XBillTallyHSN(app, bill, XBillType.SALE).buildBody().getViews().map { it.getView() }
        val texts = body.flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Tea" in texts && "Bun" in texts)
        assertTrue(texts.toString(), "TOTAL AMOUNT" in texts && "130" in texts)   // 130.0 shown without its .0
    }
}
