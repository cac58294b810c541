/*
 * On true, opens an empty FormExpense without extras and closes the viewer activity behind it.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFNewExpenseLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val intent = Intent(pdf, FormExpense::class.java)
            pdf.startActivity(intent)
            pdf.finish()
        }
    }

}
