/*
 * On a true flag, opens a new FormSale without extras and finishes the viewer; otherwise nothing
 * happens.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFNewSaleLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val intent = Intent(pdf, FormSale::class.java)
            pdf.startActivity(intent)
            pdf.finish()
        }
    }

}
