/*
 * Callback that, when given true, opens ViewBill in view mode for one expense. It passes the
 * expense as JSON built with the view model's profile, tagged with the expense bill type. False
 * does nothing.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.util.enumeration.BillType

class LedgerPartyExpenseBill(private val party: LedgerParty, private val expense: Expense) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            val activityIntent = Intent(party, ViewBill::class.java)
            activityIntent.putExtra("VIEW_STATUS", true)
            val json = party.viewModel.buildExpenseJson(expense, party.viewModel.profile)
            activityIntent.putExtra("BILL_JSON", json.toString())
            activityIntent.putExtra("BILL_TYPE", BillType.EXPENSE.value)
            party.startActivity(activityIntent)
        }
    }
}
