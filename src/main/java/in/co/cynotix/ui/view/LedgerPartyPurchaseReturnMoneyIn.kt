/*
 * Callback that, when given true, opens FormMoneyIn to receive money against a purchase return. It
 * passes the return's id, its party id (empty strings when null) and the balance from
 * purchaseReturnCalculation.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.PurchaseReturn

class LedgerPartyPurchaseReturnMoneyIn(private val party: LedgerParty, private val purchaseReturn: PurchaseReturn) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            val balanceAmount = party.viewModel.purchaseReturnCalculation.calculateBalanceAmount(purchaseReturn)
            val activityIntent = Intent(party, FormMoneyIn::class.java)

            activityIntent.putExtra("PURCHASE_RETURN_ID", purchaseReturn._localUUID ?: "")
            activityIntent.putExtra("PARTY_ID", purchaseReturn.party?._localUUID ?: "")
            activityIntent.putExtra("BALANCE_AMOUNT", balanceAmount)
            party.startActivity(activityIntent)
        }
    }
}
