/*
 * When allowed, launches a fresh FormPurchase carrying no extras, then finishes the viewer so it
 * leaves the back stack.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFNewPurchaseLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val intent = Intent(pdf, FormPurchase::class.java)
            pdf.startActivity(intent)
            pdf.finish()
        }
    }

}
