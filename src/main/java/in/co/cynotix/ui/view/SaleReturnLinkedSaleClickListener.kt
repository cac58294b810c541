/*
 * When allowed, opens ViewBill for the sale that a sale return is linked to. Nothing happens when
 * the return has no linked sale UUID.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.util.enumeration.BillType

internal class SaleReturnLinkedSaleClickListener(
    private val saleReturn: SaleReturn,
    private val party: LedgerParty
) : (Boolean) -> Unit {

    override fun invoke(isAllowed: Boolean)
    {
        if(isAllowed){
            saleReturn.linkedSaleUUID?.let{ uuid ->

                val source = party.viewModel.findSaleById(uuid)
                // A lookup that finds no sale counts as stamp 0 and still opens the bill by UUID.
                // For example, a stamp of 0 opens ViewBill, while any positive stamp shows the
                // toast instead.
                if((source?.deletedStamp ?: 0L) > 0L){
                    BaseActivity.showToast(
                        party,
                        "This record is Deleted !"
                    )
                }else{
                    val viewBill = Intent(party, ViewBill::class.java)
                    viewBill.putExtra("VIEW_STATUS", true)
                    viewBill.putExtra("UUID", uuid)
                    viewBill.putExtra("BILL_TYPE", BillType.SALE.value)
                    party.startActivity(viewBill)
                }
            }
        }else{
            /**
             * Nothing To perform
             */
        }
    }
}
