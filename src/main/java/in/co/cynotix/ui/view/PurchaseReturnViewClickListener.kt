/*
 * When allowed, opens ViewBill in view mode for a purchase return, and does nothing when the
 * result is false.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.util.enumeration.BillType

internal class PurchaseReturnViewClickListener(
    private val party: LedgerParty,
    private val purchaseReturn: PurchaseReturn
) : (Boolean) -> Unit {

    override fun invoke(isAllowed: Boolean)
    {
        if(isAllowed){
            val viewBill = Intent(party, ViewBill::class.java)
            viewBill.putExtra("VIEW_STATUS", true)
            // The return is serialized to JSON together with the view model's profile and passed
            // as a string, so ViewBill gets the bill contents at click time rather than an ID to
            // look up.
            viewBill.putExtra(
                "BILL_JSON", party.viewModel.purchaseReturnToJson(
                    purchaseReturn,
                    party.viewModel.profile,
                    true
                ).toString()
            )
            viewBill.putExtra("BILL_TYPE", BillType.PURCHASE_RETURN.value)
            party.startActivity(viewBill)
        }
        return
    }
}
