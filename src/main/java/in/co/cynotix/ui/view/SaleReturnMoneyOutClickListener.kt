/*
 * When allowed, computes the balance still due on a sale return and opens FormMoneyOut with the
 * return ID, the party ID and that amount.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.util.calculation.SaleReturnCalculation

internal class SaleReturnMoneyOutClickListener(
    private val party: LedgerParty,
    private val saleReturn: SaleReturn
) : (Boolean) -> Unit {

    override fun invoke(isAllowed: Boolean)
    {
        if(isAllowed){
            val balanceAmount = party.viewModel.saleReturnCalculation.calculateBalanceDue(saleReturn)
            val formMoneyOutForm = Intent(party, FormMoneyOut::class.java)
            // Null UUIDs become empty strings, so both ID extras are always set.
            formMoneyOutForm.putExtra("SALE_RETURN_ID", saleReturn._localUUID ?: "")
            formMoneyOutForm.putExtra("PARTY_ID", saleReturn.party?._localUUID ?: "")
            formMoneyOutForm.putExtra("BALANCE_AMOUNT", balanceAmount)
            party.startActivity(formMoneyOutForm)
        }
        return
    }
}
