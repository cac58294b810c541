/*
 * Opens FormMoneyOut to record a payment against the expense shown in the viewer. The expense
 * uuid, primary party uuid and calculations balance come from billViewModel.settings. A null
 * settings object gives empty ids and 0.0.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

class ViewBillPDFOpenMoneyOutExpenseLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val expenseUUID = pdf.billViewModel.settings?.optString("uuid") ?: ""
            val partyUUID =
                pdf.billViewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
            val balanceAmount =
                pdf.billViewModel.settings?.optJSONObject("calculations")?.optDouble("balance")
                    ?: 0.0
            // Only a positive balance with both ids present launches the form and finishes the
            // viewer; anything else shows a toast and keeps the viewer open.
            if ((expenseUUID.isNotEmpty()) && (partyUUID.isNotEmpty()) && (balanceAmount > 0.0)) {
                // Open Expense Payment Section
                val intent = Intent(pdf, FormMoneyOut::class.java)
                intent.putExtra("EXPENSE_ID", expenseUUID)
                intent.putExtra("PARTY_ID", partyUUID)
                intent.putExtra("BALANCE_AMOUNT", balanceAmount)
                pdf.startActivity(intent)
                pdf.finish()
            } else {
                Toast.makeText(pdf, "Purchase data is corrupted!", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
