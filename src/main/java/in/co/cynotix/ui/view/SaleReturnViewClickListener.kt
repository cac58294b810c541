/*
 * When allowed, opens ViewBill in view mode for a sale return. The return is sent as print JSON
 * built with the view model's profile instead of as a UUID.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.util.enumeration.BillType

internal class SaleReturnViewClickListener(
    private val party: LedgerParty,
    private val saleReturn: SaleReturn
) : (Boolean) -> Unit {

    override fun invoke(isAllowed: Boolean)
    {
        // Both branches of this if/else expression evaluate to Unit, so returning it simply ends
        // the call. A false result changes nothing.
        return if(isAllowed){
            val viewBill = Intent(party, ViewBill::class.java)
            viewBill.putExtra("VIEW_STATUS", true)
            viewBill.putExtra(
                "BILL_JSON", party.viewModel.toSaleReturnPrintJson(
                    saleReturn,
                    party.viewModel.profile,
                    true
                ).toString()
            )
            viewBill.putExtra("BILL_TYPE", BillType.SALE_RETURN.value)
            party.startActivity(viewBill)
        }else{
            /**
             * Nothing To perform
             */
        }
    }
}
