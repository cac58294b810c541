/*
 * Runs once a permission check for a purchase finishes. When the check allows it, the purchase id,
 * its party id and its outstanding balance are read from the view model's settings JSON. These are
 * then passed to FormMoneyOut, and the bill screen closes.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

internal class ViewBillMoneyOutPurchase(private val viewBill: ViewBill) : Function1<Boolean, Unit> {

    override fun invoke(isAllowed: Boolean) {
        // A denied check leaves the screen unchanged and shows no message.
        if (isAllowed) {
            viewBill.apply {
                val purchaseId = viewModel.settings?.optString("uuid") ?: ""
                val purchasePartyId = viewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
                // If settings or calculations is null, this defaults to 0.0. A missing balance key
                // gives NaN, and both values are rejected below.
                val purchaseOutstanding = viewModel.settings?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
                // A negative or zero balance, for example a purchase already paid in full, leads
                // to the toast instead of the form.
                if (purchaseId.isNotEmpty() && purchasePartyId.isNotEmpty() && purchaseOutstanding > 0.0) {
                    Intent(this, FormMoneyOut::class.java).apply {
                        putExtra("PURCHASE_ID", purchaseId)
                        putExtra("PARTY_ID", purchasePartyId)
                        putExtra("BALANCE_AMOUNT", purchaseOutstanding)
                    }.also {
                        startActivity(it)
                        // The bill activity is finished after starting the form, which removes it
                        // from the back stack.
                        finish()
                    }
                } else {
                    Toast.makeText(this, "Purchase data is corrupted!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
