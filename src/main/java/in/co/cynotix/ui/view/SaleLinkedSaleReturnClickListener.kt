/*
 * When allowed, opens ViewBill in view mode for the sale return linked to a sale, passing only
 * that return's UUID.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.enumeration.BillType

internal class SaleLinkedSaleReturnClickListener(
    private val sale: Sale,
    private val party: LedgerParty
) : (Boolean) -> Unit {

    override fun invoke(isAllowed: Boolean)
    {
         if(isAllowed){
            // Copied to a local so the null check smart-casts it. A sale with no linked return
            // opens nothing, even when the call is allowed.
            val source = sale.linkedSaleReturnUUID
            if (source != null) {
                val viewBill = Intent(party, ViewBill::class.java)
                viewBill.putExtra("VIEW_STATUS", true)
                viewBill.putExtra("UUID", source)
                viewBill.putExtra("BILL_TYPE", BillType.SALE_RETURN.value)
                party.startActivity(viewBill)
            }
        }else{
            /**
             * Nothing To perform
             */
        }
    }


}
