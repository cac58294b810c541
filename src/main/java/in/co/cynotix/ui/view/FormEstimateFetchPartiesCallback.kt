/*
 * Fills the estimate's party selector after parties are fetched, reapplies any search already
 * typed, then rebuilds the category shortcut dropdown and shows the selector.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.extension.getTrimmedText

internal class FormEstimateFetchPartiesCallback(private val formEstimate: FormEstimate) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Any result that is not a List throws here.
        @Suppress("UNCHECKED_CAST")
        val partyList = result as List<PartyWithRolesAndAccess>
        // Phones are hidden only when the profile's access entry for the logged-in user has
        // hidePhone true; a missing profile shows them.
        formEstimate.also { a ->
            a.partySelectorAdapter.updateParties(
                parties = partyList,
                hidePhone = a.formEstimateVM.profile?.accessTo?.any { it.userId == a.formEstimateVM.preferenceRepo.getLoggedInUserId() && it.hidePhone == true } ?: false
            )
            a.partySelectorAdapter.setSalesOnHold(
                saleHold = a.formEstimateVM.billFormLive.value ?: mutableMapOf()
            )
            a.partySelectorAdapter.notifyDataSetChanged()
            // The app-bar search takes priority over the phone search; its text is cut at the
            // first "(" and trimmed, so "Shop A (123)" searches "Shop A".
            when {
                a.bindingAppBarSecondary.etSearch.getTrimmedText().length > 0 -> {
                    a.searchFromList(
                        searchText = a.bindingAppBarSecondary.etSearch.getTrimmedText().substringBefore("(").trim(),
                        isEventEntry = false
                    )
                }

                a.binding.etPartySearchByPhone.getTrimmedText().length > 0 -> {
                    a.searchFromList(
                        searchText = a.binding.etPartySearchByPhone.getTrimmedText(),
                        isEventEntry = true
                    )
                }
            }
            a.setPartyCategoryShortcutDropdown()
            a.showPartySelector()
        }
    }
}
