/*
 * Callback that, when given true, opens FormMoneyOut to pay against a purchase, passing the
 * balance that purchaseCalculation derives.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Purchase

class LedgerPartyPurchaseMoneyOut(private val party: LedgerParty, private val purchase: Purchase) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            val balanceAmount = party.viewModel.purchaseCalculation.calculateBalanceAmount(purchase)

            val activityIntent = Intent(party, FormMoneyOut::class.java)

            // Null purchase or party ids are sent as empty strings.
            activityIntent.putExtra("PURCHASE_ID", purchase._localUUID ?: "")
            activityIntent.putExtra("PARTY_ID", purchase.party?._localUUID ?: "")
            activityIntent.putExtra("BALANCE_AMOUNT", balanceAmount)
            party.startActivity(activityIntent)
        }
    }
}
