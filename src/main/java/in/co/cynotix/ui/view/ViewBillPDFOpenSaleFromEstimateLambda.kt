/*
 * Turns the estimate shown in the viewer into a new sale by starting FormSale with the estimate's
 * uuid as ESTIMATE_ID, then finishing the viewer. An empty uuid, including when settings is null,
 * shows a toast and leaves the viewer open.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

class ViewBillPDFOpenSaleFromEstimateLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val estimateUUID = pdf.billViewModel.settings?.optString("uuid") ?: ""
        if (estimateUUID.isNotEmpty()) {
            val intent = Intent(pdf, FormSale::class.java)
            intent.putExtra("ESTIMATE_ID", estimateUUID)
            pdf.startActivity(intent)
            pdf.finish()
        } else {
            Toast.makeText(pdf, "Invalid Data!", Toast.LENGTH_SHORT).show()
        }
    }

}
