/*
 * Callback that, when given true, looks up the purchase linked to a purchase return. It opens that
 * purchase in ViewBill by UUID, or shows a toast if the purchase is marked deleted. Without a
 * linked UUID, nothing happens.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.util.enumeration.BillType

class LedgerPartyPurchaseReturnLinkedPurchase(private val purchaseReturn: PurchaseReturn, private val party: LedgerParty) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            purchaseReturn.linkedPurchaseUUID?.let { purchaseUUID ->
                val purchase = party.viewModel.getPurchaseByUuid(purchaseUUID)
                // A positive deletedStamp marks deletion. A purchase that is not found, or has a
                // null stamp, counts as 0 and is still opened.
                if ((purchase?.deletedStamp ?: 0L) > 0L) {
                    BaseActivity.showToast(party, "This record is Deleted !")
                } else {
                    val activityIntent = Intent(party, ViewBill::class.java)
                    activityIntent.putExtra("VIEW_STATUS", true)
                    activityIntent.putExtra("UUID", purchaseUUID)
                    activityIntent.putExtra("BILL_TYPE", BillType.PURCHASE.value)
                    party.startActivity(activityIntent)
                }
            }
        }
    }
}
