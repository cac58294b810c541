/*
 * Opens FormMoneyIn to take payment against the purchase return shown in the viewer. It reads the
 * return's uuid, the primary party uuid and the calculated balance from billViewModel.settings. It
 * proceeds only when both ids are non-empty and the balance is above zero, passing them as extras
 * and finishing the viewer; otherwise it shows a toast.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.Toast

class ViewBillPDFOpenMoneyInPurchaseReturnLambda(private val pdf: ViewBillPDF) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            val purchaseReturnUUID = pdf.billViewModel.settings?.optString("uuid") ?: ""
            val partyUUID =
                pdf.billViewModel.settings?.optJSONObject("partyPrimary")?.optString("uuid") ?: ""
            val balanceAmount =
                pdf.billViewModel.settings?.optJSONObject("calculations")?.optDouble("balance")
                    ?: 0.0
            // For example, a balance of 0.0, or settings still null, falls through to the toast.
            if ((purchaseReturnUUID.isNotEmpty()) && (partyUUID.isNotEmpty()) && (balanceAmount > 0.0)) {
                // Open Purchase Return Payment Section
                val intent = Intent(pdf, FormMoneyIn::class.java)
                intent.putExtra("PURCHASE_RETURN_ID", purchaseReturnUUID)
                intent.putExtra("PARTY_ID", partyUUID)
                intent.putExtra("BALANCE_AMOUNT", balanceAmount)
                pdf.startActivity(intent)
                pdf.finish()
            } else {
                Toast.makeText(pdf, "PurchaseReturn data is corrupted!", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
