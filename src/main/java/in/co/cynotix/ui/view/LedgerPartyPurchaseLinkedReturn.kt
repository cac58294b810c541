/*
 * Callback that, when given true, opens ViewBill in view mode for the purchase return linked to a
 * purchase. It passes only that return's UUID and the purchase-return bill type, not JSON.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.util.enumeration.BillType

class LedgerPartyPurchaseLinkedReturn(private val purchase: Purchase, private val party: LedgerParty) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            // Without a linked return UUID, nothing opens even when proceed is true.
            purchase.linkedPurchaseReturnUUID?.let { purchaseReturnUUID ->
                val activityIntent = Intent(party, ViewBill::class.java)
                activityIntent.putExtra("VIEW_STATUS", true)
                activityIntent.putExtra("UUID", purchaseReturnUUID)
                activityIntent.putExtra("BILL_TYPE", BillType.PURCHASE_RETURN.value)
                party.startActivity(activityIntent)
            }
        }
    }
}
