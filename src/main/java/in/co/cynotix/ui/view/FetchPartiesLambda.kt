/*
 * Takes a fetched party list and rebuilds the purchase form's party selector from it. It first
 * works out whether the current user's access entry hides phone numbers and passes that flag to
 * the adapter with the list. Then it re-runs whichever search box holds text, with the app-bar
 * search checked first. Last, it refreshes the category shortcut and shows the selector.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.util.extension.getTrimmedText

/** Refreshes the party selector with the fetched parties and re-applies any active search. */
internal class FetchPartiesLambda(private val formPurchase: FormPurchase) : (List<Party>) -> Unit {
    override fun invoke(list: List<Party>) {
                    val vm = formPurchase.viewModel
                    // A null profile or null accessTo yields false, so phones stay visible; any
                    // entry matching the stored user id with hidePhone true hides them.
                    val isPhoneHidden = vm.profile?.accessTo?.any {
                        it.userId == vm.preferenceRepo.getUserId() && (it.hidePhone == true)
                    } ?: false
                    formPurchase.partySelectorAdapter.updateParties(list, isPhoneHidden)
                    formPurchase.partySelectorAdapter.notifyDataSetChanged()

                    if (DaoHelpers.textLength(formPurchase.bindingAppBarSecondary.etSearch, "etSearch", formPurchase.bindingAppBarSecondary.etSearch) > 0) {
                        // Only the text before the first "(" is searched, so "Tea Stall (North)"
                        // searches "Tea Stall".
                        formPurchase.searchFromList(formPurchase.bindingAppBarSecondary.etSearch.getTrimmedText().substringBefore("(").trim(), false)
                    } else if (DaoHelpers.textLength(formPurchase.binding.etPartySearchByPhone, "etPartySearchByPhone", formPurchase.binding.etPartySearchByPhone) > 0) {
                        formPurchase.searchFromList(formPurchase.binding.etPartySearchByPhone.getTrimmedText(), true)
                    }

                    formPurchase.setPartyCategoryShortcutDropdown()
                    formPurchase.showPartySelector()
    }

}
