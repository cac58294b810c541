/*
 * Runs once a permission check for a sale return finishes. When the check allows it, the return
 * id, its party id and its outstanding balance are read from the view model's settings JSON. These
 * are then passed to FormMoneyOut, and the bill screen closes.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

internal class ViewBillMoneyOutSaleReturn(private val viewBill: ViewBill) : Function1<Boolean, Unit> {

    override fun invoke(isAllowed: Boolean) {
        // If the check fails, the method does nothing and gives no feedback.
        if (isAllowed) {
            viewBill.apply {
                val srId = viewModel.settings?.optString("uuid") ?: ""
                val srPartyId = viewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
                // A null settings object or a missing calculations object gives 0.0. A missing
                // balance key gives NaN, and neither value passes the check.
                val srReturnOutstanding = viewModel.settings?.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
                // The form needs both ids to be non-empty and a strictly positive balance. A
                // return with balance 0.0 shows the toast.
                if (srId.isNotEmpty() && srPartyId.isNotEmpty() && srReturnOutstanding > 0.0) {
                    Intent(this, FormMoneyOut::class.java).apply {
                        putExtra("SALE_RETURN_ID", srId)
                        putExtra("PARTY_ID", srPartyId)
                        putExtra("BALANCE_AMOUNT", srReturnOutstanding)
                    }.also {
                        startActivity(it)
                        finish()
                    }
                } else {
                    Toast.makeText(this, "Sale Return data is corrupted!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
