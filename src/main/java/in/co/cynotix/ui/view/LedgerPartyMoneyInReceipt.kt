/*
 * Callback that, when given true, opens ViewReceipt in view mode for a money-in entry. It passes
 * the entry as print JSON built with the view model's profile, tagged with the money-in receipt
 * type.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.util.enumeration.ReceiptType

class LedgerPartyMoneyInReceipt(private val party: LedgerParty, private val moneyIn: MoneyIn) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            val activityIntent = Intent(party, ViewReceipt::class.java)
            val json = party.viewModel.buildMoneyInPrintJson(moneyIn, party.viewModel.profile)
            activityIntent.putExtra("RECEIPT_JSON", json.toString())
            activityIntent.putExtra("RECEIPT_TYPE", ReceiptType.MONEY_IN.value)
            activityIntent.putExtra("VIEW_STATUS", true)
            party.startActivity(activityIntent)
        }
    }
}
