/*
 * Opens the edit form that matches the bill currently shown in ViewBillPDF, but only when the
 * caller passes true. The bill type in billViewModel picks the form. billNumber travels as the
 * "ID" extra, and the viewer then finishes so it leaves the back stack. Any other type only shows
 * a toast, and exceptions are logged rather than thrown.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType

class ViewBillPDFEditLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            try {
                // Only ESTIMATE, SALE, PURCHASE and EXPENSE have an edit form here. For example, a
                // SALE with billNumber 42 starts FormSale carrying ID 42, while any other type
                // falls to the else branch.
                when (pdf.billViewModel.billType) {
                    BillType.ESTIMATE -> {
                        val intent = Intent(pdf, FormEstimate::class.java)
                        intent.putExtra("ID", pdf.billViewModel.billNumber)
                        pdf.startActivity(intent)
                        pdf.finish()
                    }

                    BillType.SALE -> {
                        val intent = Intent(pdf, FormSale::class.java)
                        intent.putExtra("ID", pdf.billViewModel.billNumber)
                        pdf.startActivity(intent)
                        pdf.finish()
                    }

                    BillType.PURCHASE -> {
                        val intent = Intent(pdf, FormPurchase::class.java)
                        intent.putExtra("ID", pdf.billViewModel.billNumber)
                        pdf.startActivity(intent)
                        pdf.finish()
                    }

                    BillType.EXPENSE -> {
                        val intent = Intent(pdf, FormExpense::class.java)
                        intent.putExtra("ID", pdf.billViewModel.billNumber)
                        pdf.startActivity(intent)
                        pdf.finish()
                    }

                    else -> pdf.showToast("Action not available")
                }
            } catch (e: Exception) {
                Utils.logError(e, "ViewBillPDF : ", " editBill : ")
            }

        }
    }

}
