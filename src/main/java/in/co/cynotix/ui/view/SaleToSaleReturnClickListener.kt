/*
 * When allowed, opens FormSaleReturn for a sale, passing the sale's local UUID under the
 * ESTIMATE_ID key.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Sale

internal class SaleToSaleReturnClickListener(
    private val sale: Sale,
    private val party: LedgerParty
) : (Boolean) -> Unit {

    override fun invoke(isAllowed: Boolean)
    {
        if (!isAllowed) {
                return
            } else {
                val source = sale._localUUID
                // A sale without a local UUID opens nothing, even when the call is allowed.
                if (source != null) {
                    val estimateToSale = Intent(party, FormSaleReturn::class.java)
                    estimateToSale.putExtra("ESTIMATE_ID", source)
                    party.startActivity(estimateToSale)
                }
            }
    }
}
