/*
 * Callback for a yes/no answer that moves from ViewBillPDF to ViewBill, passing six values read
 * from viewBillPDF's billViewModel as intent extras under fixed keys.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class ViewBillPDFOpenPrintViewLambda(private val viewBillPDF: ViewBillPDF): (Boolean) -> Unit
{
    override fun invoke(confirmed: Boolean)
    {
        if(confirmed)
        {
            // Opens the editable bill with the same extras; nothing happens unless the user
            // confirmed.
            val intent = Intent(viewBillPDF, ViewBill::class.java)
            intent.putExtra("VIEW_STATUS", viewBillPDF.billViewModel.viewStatus)
            intent.putExtra("UUID", viewBillPDF.billViewModel.billNumber)
            intent.putExtra("BILL_JSON", viewBillPDF.billViewModel.notes)
            intent.putExtra("BILL_TYPE", viewBillPDF.billViewModel.billType.value)
            intent.putExtra("PHONE", viewBillPDF.billViewModel.shareText)
            intent.putExtra("ACTION", viewBillPDF.billViewModel.savedPath)
            viewBillPDF.startActivity(intent)
            // Finishing after the start drops this screen from the back stack, so going back from
            // ViewBill skips it.
            viewBillPDF.finish()
        }
    }
}
