package `in`.co.cynotix.ui.view

import android.content.Intent
import androidx.activity.result.ActivityResult

class ViewBillPDFCustomizeView1(private val viewBillPDF: ViewBillPDF): (ActivityResult) -> Unit
{
    override fun invoke(it: ActivityResult)
    {
        // Starts a fresh ViewBillPDF with the same extras and closes this one, so the bill is
        // rendered again after customizing, whatever the result.
        val intent = Intent(viewBillPDF, ViewBillPDF::class.java)
        intent.putExtra("VIEW_STATUS", viewBillPDF.billViewModel.viewStatus)
        intent.putExtra("UUID", viewBillPDF.billViewModel.uuid)
        intent.putExtra("BILL_JSON", viewBillPDF.billViewModel.billJson)
        intent.putExtra("BILL_TYPE", viewBillPDF.billViewModel.billType.code)
        intent.putExtra("PHONE", viewBillPDF.billViewModel.phone)
        intent.putExtra("ACTION", viewBillPDF.billViewModel.action)
        viewBillPDF.startActivity(intent)
        viewBillPDF.finish()
    }
}
