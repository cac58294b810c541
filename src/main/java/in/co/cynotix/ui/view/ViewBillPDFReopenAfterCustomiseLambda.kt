/*
 * Once the customise screen returns, starts a fresh ViewBillPDF from the current billViewModel
 * values and finishes this one, so the bill is shown again. The returned result is not read.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import androidx.activity.result.ActivityResult

class ViewBillPDFReopenAfterCustomiseLambda(private val viewBillPDF: ViewBillPDF): (ActivityResult) -> Unit
{
    override fun invoke(it: ActivityResult)
    {
        val intent = Intent(viewBillPDF, ViewBillPDF::class.java)
        intent.putExtra("VIEW_STATUS", viewBillPDF.billViewModel.viewStatus)
        intent.putExtra("UUID", viewBillPDF.billViewModel.billNumber)
        intent.putExtra("BILL_JSON", viewBillPDF.billViewModel.notes)
        intent.putExtra("BILL_TYPE", viewBillPDF.billViewModel.billType.value)
        intent.putExtra("PHONE", viewBillPDF.billViewModel.shareText)
        intent.putExtra("ACTION", viewBillPDF.billViewModel.savedPath)
        viewBillPDF.startActivity(intent)
        // Finishing after the start replaces this instance, so it is not left on the back stack
        // beneath the new one.
        viewBillPDF.finish()
    }
}
