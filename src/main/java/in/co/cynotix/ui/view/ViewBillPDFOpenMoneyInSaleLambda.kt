/*
 * Starts FormMoneyIn for the sale shown in the viewer, passing SALE_ID, PARTY_ID and
 * BALANCE_AMOUNT taken from billViewModel.settings, then finishes the viewer. A null settings
 * object yields empty ids and a 0.0 balance, so the check fails and a toast appears instead.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

class ViewBillPDFOpenMoneyInSaleLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val saleUUID = pdf.billViewModel.settings?.optString("uuid") ?: ""
            val partyUUID =
                pdf.billViewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
            val balanceAmount =
                pdf.billViewModel.settings?.optJSONObject("calculations")?.optDouble("balance")
                    ?: 0.0
            // All three conditions must hold: a sale with both uuids and balance 250.0 opens the
            // form, while balance -5.0 does not.
            if ((saleUUID.isNotEmpty()) && (partyUUID.isNotEmpty()) && (balanceAmount > 0.0)) {
                // Open Sale Payment Section
                val intent = Intent(pdf, FormMoneyIn::class.java)
                intent.putExtra("SALE_ID", saleUUID)
                intent.putExtra("PARTY_ID", partyUUID)
                intent.putExtra("BALANCE_AMOUNT", balanceAmount)
                pdf.startActivity(intent)
                pdf.finish()
            } else {
                Toast.makeText(pdf, "Sale data is corrupted!", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
