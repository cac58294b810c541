/*
 * Callback that loads fetched parties into the party selector, reapplies any active search,
 * rebuilds the party category spinner and the parcel-page party list, and shows the party selector
 * tutorial on first load.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.adapter.PartyListOfParcelPageAdapter
import `in`.co.cynotix.util.extension.getTrimmedText

class FormSaleFetchPartiesCallback(private val sale: FormSale) : (List<Party>) -> Unit {
    override fun invoke(parties: List<Party>) {
        // Phones are hidden when the profile grants the current user access with hidePhone true; a
        // missing profile or access list means not hidden.
        val isHiddenPhone = sale.viewModel.profile?.accessTo?.any {access ->
            access.userId == sale.viewModel.preferenceRepo.getUserIdentifier() && access.hidePhone == true
        } ?: false
        sale.partySelectorAdapter.updateParties(parties, isHiddenPhone)
        sale.partySelectorAdapter.notifyDataSetChanged()

        // Secondary search text takes priority: its part before any "(" is matched loosely, while
        // phone search text is matched exactly.
        if(sale.bindingAppBarSecondary.etSearch.getTrimmedText().length > 0) {
            sale.searchFromList(sale.bindingAppBarSecondary.etSearch.getTrimmedText().substringBefore("(").trim(), exact = false)
        } else if (sale.binding.etPartySearchByPhone.getTrimmedText().length > 0) {
            sale.searchFromList(sale.binding.etPartySearchByPhone.getTrimmedText(), exact = true)
        }

        sale.initPartyCategorySpinner()

        // for adapterPartyListOnParcelPage
        // Filter out parties with null or empty phone numbers
        val nonEmptyPhoneParties = sale.viewModel.partiesLive.value?.filter { party ->
            !party.phone.isNullOrEmpty()
        } ?: emptyList() // Provide an empty list if parties are null

        // Create the adapter with the filtered list
        sale.binding.adapterPartyListOnParcelPage = PartyListOfParcelPageAdapter(
            sale,
            nonEmptyPhoneParties
        )

        // The parcel-page list comes from partiesLive, not the passed parties, and keeps only
        // parties with a non-empty phone.
        sale.binding.etPartySearch.setAdapter(sale.binding.adapterPartyListOnParcelPage)

        // The flag is cleared so later fetches skip the tutorial.
        if(sale.viewModel.isFirstLoad) {
            sale.viewModel.isFirstLoad = false
            sale.showPartySelectorTutorial()
        }
    }
}
