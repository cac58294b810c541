/*
 * Runs once a permission check for a sale finishes. When the check allows it, the sale id, its
 * customer party id and its outstanding balance are read from the view model's settings JSON.
 * These are then passed to FormMoneyIn, and the bill screen closes.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

internal class ViewBillMoneyInSale(private val viewBill: ViewBill) : Function1<Boolean, Unit> {

    override fun invoke(isAllowed: Boolean) {
        // If the check is denied, nothing happens and the user gets no feedback.
        if (isAllowed) {
            viewBill.apply {
                val saleId = viewModel.settings?.optString("uuid") ?: ""
                val saleCustomerId = viewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
                // If settings or calculations is absent, this falls back to 0.0. If the balance
                // key is missing, optDouble gives NaN, and neither value passes the check below.
                val saleOutstanding = viewModel.settings?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
                // A sale with no money left to collect, such as balance 0.0, shows the toast
                // rather than opening the form.
                if (saleId.isNotEmpty() && saleCustomerId.isNotEmpty() && saleOutstanding > 0.0) {
                    Intent(this, FormMoneyIn::class.java).apply {
                        putExtra("SALE_ID", saleId)
                        putExtra("PARTY_ID", saleCustomerId)
                        putExtra("BALANCE_AMOUNT", saleOutstanding)
                    }.also {
                        startActivity(it)
                        finish()
                    }
                } else {
                    Toast.makeText(this, "Sale data is corrupted!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
