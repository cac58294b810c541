/*
 * Refreshes the party screens when a new party list arrives. The selector adapter gets the list,
 * any active search is re-applied, and the parcel-page dropdown is rebuilt.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.adapter.PartyListOfParcelPageAdapter
import `in`.co.cynotix.util.extension.getTrimmedText

class FormSaleReturnFetchParties(private val formSaleReturn: FormSaleReturn) :
    Function1<List<Party>, Unit> {
    override fun invoke(list: List<Party>) {
        with(formSaleReturn) {
            // Phones are hidden only when the profile gives the current user an access entry with
            // hidePhone true. A null profile or access list yields false.
            partySelectorAdapter.updateParties(
                list,
                viewModel.profile?.accessTo?.any {
                    it.userId == viewModel.preferenceRepo.getUserId() && it.hidePhone == true
                } == true
            )
            partySelectorAdapter.notifyDataSetChanged()
            // App-bar search takes priority over phone search, and only its text before "(" is
            // used.
            if (bindingAppBarSecondary.etSearch.text.toString().length > 0) {
                searchFromList(
                    bindingAppBarSecondary.etSearch.getTrimmedText()
                        .substringBefore("(").trim(),
                    false
                )
            } else if (binding.etPartySearchByPhone.text.toString().length > 0) {
                searchFromList(
                    binding.etPartySearchByPhone.getTrimmedText(),
                    true
                )
            }
            setupPartyCategoryShortcutDropdown()
            // This is built from partiesLive rather than the incoming list, and keeps only parties
            // with a non-empty phone.
            binding.adapterPartyListOnParcelPage =
                PartyListOfParcelPageAdapter(this, viewModel.partiesLive.value?.filter { !it.phone.isNullOrEmpty() } ?: listOf())
            binding.etPartySearch.setAdapter(binding.adapterPartyListOnParcelPage)
        }
    }
}
