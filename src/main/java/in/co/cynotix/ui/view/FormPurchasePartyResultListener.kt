/*
 * Applies the party picked in FormParty by reading its ID extra and loading that party from the
 * repository.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult

import `in`.co.cynotix.util.enumeration.ResultCode

internal class FormPurchasePartyResultListener(private val formPurchase: FormPurchase) : (ActivityResult) -> Unit {
    /**
     * Calls onPartySelected only when the result code is SUCCESS, the ID extra exists and the
     * repository returns a party.
     */
    override fun invoke(result: ActivityResult) { if (result.resultCode == ResultCode.SUCCESS.value) { val partyId = result.data?.getStringExtra("ID"); if (partyId != null) { val activity = formPurchase; val party = activity.viewModel.partyRepo.getParty(partyId); if (party != null) activity.onPartySelected(party) } } }
}
