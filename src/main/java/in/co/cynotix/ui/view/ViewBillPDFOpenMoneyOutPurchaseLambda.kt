/*
 * Opens FormMoneyOut to pay toward the purchase shown in the viewer, sending PURCHASE_ID, PARTY_ID
 * and BALANCE_AMOUNT read from billViewModel.settings. The values default to empty strings and 0.0
 * when settings is null, which makes the check below fail.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

class ViewBillPDFOpenMoneyOutPurchaseLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val purchaseUUID = pdf.billViewModel.settings?.optString("uuid") ?: ""
            val partyUUID =
                pdf.billViewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
            val balanceAmount =
                pdf.billViewModel.settings?.optJSONObject("calculations")?.optDouble("balance")
                    ?: 0.0
            // A purchase with both uuids and a balance of 1200.0 starts the form and finishes the
            // viewer; a fully paid one at 0.0 only gets the toast.
            if ((purchaseUUID.isNotEmpty()) && (partyUUID.isNotEmpty()) && (balanceAmount > 0.0)) {
                // Open Purchase Payment Section
                val intent = Intent(pdf, FormMoneyOut::class.java)
                intent.putExtra("PURCHASE_ID", purchaseUUID)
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
