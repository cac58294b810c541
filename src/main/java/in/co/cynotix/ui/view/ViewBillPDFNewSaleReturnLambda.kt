/*
 * When passed true, starts FormSaleReturn with no extras and finishes the viewer so back does not
 * return to it.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFNewSaleReturnLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val intent = Intent(pdf, FormSaleReturn::class.java)
            pdf.startActivity(intent)
            pdf.finish()
        }
    }

}
