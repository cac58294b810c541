/*
 * Callback that, when given true, opens FormPurchaseReturn for a purchase, keyed by its local
 * UUID. A purchase without one opens nothing.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Purchase

class LedgerPartyPurchaseReturnOpen(private val purchase: Purchase, private val party: LedgerParty) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            purchase._localUUID?.let { localUuid ->
                val activityIntent = Intent(party, FormPurchaseReturn::class.java)
                activityIntent.putExtra("PURCHASE_ID", localUuid)
                party.startActivity(activityIntent)
            }
        }
    }
}
