/*
 * Runs once a permission check for an expense finishes. When the check allows it, the expense id,
 * its party id and its outstanding balance are read from the view model's settings JSON. These are
 * then passed to FormMoneyOut, and the bill screen closes.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

internal class ViewBillMoneyOutExpense(private val viewBill: ViewBill) : Function1<Boolean, Unit> {

    override fun invoke(isAllowed: Boolean) {
        // If permission is refused, the method returns without any message.
        if (isAllowed) {
            viewBill.apply {
                val expenseId = viewModel.settings?.optString("uuid") ?: ""
                val expensePartyId = viewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
                // A missing settings or calculations object yields 0.0. A missing balance key
                // yields NaN, and either value fails the positive check below.
                val expenseOutstanding = viewModel.settings?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
                // The form opens only when both ids are non-empty and the balance is greater than
                // zero. A balance of 0.0 leads to the toast.
                if (expenseId.isNotEmpty() && expensePartyId.isNotEmpty() && expenseOutstanding > 0.0) {
                    Intent(this, FormMoneyOut::class.java).apply {
                        putExtra("EXPENSE_ID", expenseId)
                        putExtra("PARTY_ID", expensePartyId)
                        putExtra("BALANCE_AMOUNT", expenseOutstanding)
                    }.also {
                        startActivity(it)
                        // The bill is closed after launching the form, so it does not stay
                        // underneath in the back stack.
                        finish()
                    }
                } else {
                    Toast.makeText(this, "Purchase data is corrupted!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
