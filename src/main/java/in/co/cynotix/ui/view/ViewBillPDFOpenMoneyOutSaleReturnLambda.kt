/*
 * When the callback gets true, reads the sale return's uuid, its primary party's uuid and its
 * calculated balance from billViewModel.settings. If both ids are non-empty and the balance is
 * positive, it opens FormMoneyOut with them and finishes this screen. Otherwise it shows a
 * corruption toast. A false argument does nothing.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

class ViewBillPDFOpenMoneyOutSaleReturnLambda(private val viewBillPDF: ViewBillPDF): (Boolean) -> Unit
{
    override fun invoke(ok: Boolean)
    {
        if(ok)
        {
            val bill = viewBillPDF.billViewModel.settings

            val uuid = bill?.optString("uuid") ?: ""
            val partyPrimary = bill?.optJSONObject("partyPrimary")
            val partyId = partyPrimary?.optString("uuid") ?: ""
            val calculations = bill?.optJSONObject("calculations")
            // Missing settings or calculations count as a zero balance, and optDouble gives NaN
            // for a missing key; both fail balance > 0 below and lead to the toast.
            val balance = if (bill == null || calculations == null) 0.0 else calculations.optDouble("balance")

            if(uuid.length > 0 && partyId.length > 0 && balance > 0)
            {
                val intent = Intent(viewBillPDF, FormMoneyOut::class.java)
                intent.putExtra("SALE_RETURN_ID", uuid)
                intent.putExtra("PARTY_ID", partyId)
                intent.putExtra("BALANCE_AMOUNT", balance)
                viewBillPDF.startActivity(intent)
                viewBillPDF.finish()
            }
            else
            {
                Toast.makeText(viewBillPDF, "Sale Return data is corrupted!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
