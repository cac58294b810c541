/*
 * Callback that, when given true, opens ViewReceipt in view mode for a money-out entry. It passes
 * the entry as print JSON built with the view model's profile, tagged with the money-out receipt
 * type.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.util.enumeration.ReceiptType

class LedgerPartyMoneyOutReceipt(private val party: LedgerParty, private val moneyOut: MoneyOut) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            val activityIntent = Intent(party, ViewReceipt::class.java)
            val json = party.viewModel.buildMoneyOutPrintJson(moneyOut, party.viewModel.profile)
            activityIntent.putExtra("RECEIPT_JSON", json.toString())
            activityIntent.putExtra("RECEIPT_TYPE", ReceiptType.MONEY_OUT.value)
            activityIntent.putExtra("VIEW_STATUS", true)
            party.startActivity(activityIntent)
        }
    }
}
