package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFNewPurchaseReturnLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Opens a blank purchase return form on true and closes this viewer.
        if (p1) {
            val intent = Intent(pdf, FormPurchaseReturn::class.java)
            pdf.startActivity(intent)
            pdf.finish()
        }
    }

}
