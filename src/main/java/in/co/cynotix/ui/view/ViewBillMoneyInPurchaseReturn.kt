/*
 * Runs once a permission check for a purchase return finishes. When the check allows it, the
 * bill's id, its primary party's id and its outstanding balance are read from the view model's
 * settings JSON. These are then passed to FormMoneyIn, and the bill screen closes.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

internal class ViewBillMoneyInPurchaseReturn(private val viewBill: ViewBill) : Function1<Boolean, Unit> {

    override fun invoke(isAllowed: Boolean) {
        // A false result does nothing at all and shows no message.
        if (isAllowed) {
            viewBill.apply {
                val prId = viewModel.settings?.optString("uuid") ?: ""
                val prPartyId = viewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
                // A null settings object or a missing calculations object gives 0.0. A missing
                // balance key gives NaN, and both values fail the check below.
                val prReturnOutstanding = viewModel.settings?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
                // The ids must be non-empty and the balance strictly positive. For example, a
                // fully settled return with balance 0.0 gets the toast instead.
                if (prId.isNotEmpty() && prPartyId.isNotEmpty() && prReturnOutstanding > 0.0) {
                    Intent(this, FormMoneyIn::class.java).apply {
                        putExtra("PURCHASE_RETURN_ID", prId)
                        putExtra("PARTY_ID", prPartyId)
                        putExtra("BALANCE_AMOUNT", prReturnOutstanding)
                    }.also {
                        startActivity(it)
                        // The bill activity is closed after the form starts, so it is removed from
                        // the back stack.
                        finish()
                    }
                } else {
                    Toast.makeText(this, "PurchaseReturn data is corrupted!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
