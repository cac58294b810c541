/*
 * Callback that, when given true, opens ViewBill in view mode for a purchase. It passes print JSON
 * built from the purchase and the view model's profile, with the third argument true, tagged as a
 * purchase bill.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.util.enumeration.BillType

class LedgerPartyPurchaseBill(private val party: LedgerParty, private val purchase: Purchase) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            val activityIntent = Intent(party, ViewBill::class.java)
            activityIntent.putExtra("VIEW_STATUS", true)
            val json = party.viewModel.buildPurchasePrintJson(purchase, party.viewModel.profile, true)
            activityIntent.putExtra("BILL_JSON", json.toString())
            activityIntent.putExtra("BILL_TYPE", BillType.PURCHASE.value)
            party.startActivity(activityIntent)
        }
    }
}
