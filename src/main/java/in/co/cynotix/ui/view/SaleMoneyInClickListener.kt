/*
 * When allowed, computes the sale's outstanding balance and opens FormMoneyIn prefilled with the
 * sale ID, the party ID and that balance.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.calculation.SaleCalculation

internal class SaleMoneyInClickListener(
    private val party: LedgerParty,
    private val sale: Sale
) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean)
    {
        if(isAllowed) {
            val balanceAmount = party.viewModel.saleCalculation.calculateBalanceAmount(sale)
            val formMoneyInForm = Intent(party, FormMoneyIn::class.java)
            // A missing sale or party UUID is sent as an empty string rather than left out, so
            // both ID extras are always present.
            formMoneyInForm.putExtra("SALE_ID", sale._localUUID ?: "")
            formMoneyInForm.putExtra("PARTY_ID", sale.party?._localUUID ?: "")
            formMoneyInForm.putExtra("BALANCE_AMOUNT", balanceAmount)
            party.startActivity(formMoneyInForm)
        }
        return
    }
}
