/*
 * Callback that, when given true, opens FormMoneyOut against an expense, passing its id, its party
 * id and its unpaid balance.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Expense

class LedgerPartyExpenseMoneyOut(private val expense: Expense, private val party: LedgerParty) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {

            // Missing totals count as zero. The balance is clamped at zero, so total 500 and paid
            // 700 give -200, sent as 0.0.
            val balanceAmount = (expense.totalAmount ?: 0.0) - (expense.amountPaid ?: 0.0)
            val finalBalanceAmount = if (balanceAmount > 0.0) balanceAmount else 0.0

            val activityIntent = Intent(party, FormMoneyOut::class.java)
            // Null ids are sent as empty strings, so the extras are always present.
            activityIntent.putExtra("EXPENSE_ID", expense._localUUID ?: "")
            activityIntent.putExtra("PARTY_ID", expense.party?._localUUID ?: "")
            activityIntent.putExtra("BALANCE_AMOUNT", finalBalanceAmount)
            party.startActivity(activityIntent)
        }
    }
}
