/*
 * When the caller passes true, starts a blank FormEstimate with no extras and finishes the viewer
 * activity.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFNewEstimateLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val intent = Intent(pdf, FormEstimate::class.java)
            pdf.startActivity(intent)
            pdf.finish()
        }
    }

}
