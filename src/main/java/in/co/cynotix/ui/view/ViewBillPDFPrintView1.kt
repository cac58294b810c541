package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFPrintView1(private val viewBillPDF: ViewBillPDF): (Boolean) -> Unit
{
    override fun invoke(confirmed: Boolean)
    {
        if(confirmed)
        {
            // Opens the editable bill with the same extras; nothing happens unless the user
            // confirmed.
            val intent = Intent(viewBillPDF, ViewBill::class.java)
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
}
