package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFNewExpenseLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Opens a blank expense form on true and closes this viewer.
        if (p1) {
            val intent = Intent(pdf, FormExpense::class.java)
            pdf.startActivity(intent)
            pdf.finish()
        }
    }

}
