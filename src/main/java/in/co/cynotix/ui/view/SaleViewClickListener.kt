/*
 * When allowed, opens ViewBill in view mode for a sale. The bill screen receives the whole sale as
 * print JSON built with the view model's profile, rather than an ID. A false result does nothing.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.enumeration.BillType

internal class SaleViewClickListener(
    private val party: LedgerParty,
    private val sale: Sale
) : (Boolean) -> Unit {

    override fun invoke(isAllowed: Boolean)
    {
        return if(isAllowed){
            val viewBill = Intent(party, ViewBill::class.java)
            viewBill.putExtra("VIEW_STATUS", true)
            // toString turns the JSON object into a plain string extra, stored under the BILL_JSON
            // key.
            viewBill.putExtra(
                "BILL_JSON",
                party.viewModel.saleToPrintJson(
                    sale,
                    party.viewModel.profile,
                    true
                ).toString()
            )
            viewBill.putExtra("BILL_TYPE", BillType.SALE.value)
            party.startActivity(viewBill)
        }else{
            /**
             * Nothing To perform
             */
        }
    }
}
