/*
 * Handles a fetched party list. It decides whether phone numbers are hidden for the current
 * viewer, then loads the parties into the selector adapter. It reapplies any pending search text,
 * then refreshes the category shortcut dropdown and shows the selector.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.extension.getTrimmedText

internal class FetchPartiesCallback(private val expense: FormExpense) : (List<*>) -> Unit {
    override fun invoke(parties: List<*>) {
        val partySelectorAdapter = expense.partySelectorAdapter
        // Becomes true only if the profile has an access entry for the current user with hidePhone
        // set; a null profile or access list leaves it false.
        var restrictDialerPadForCurrentViewer = false
        expense.viewModel.profile?.let { profile ->
            restrictDialerPadForCurrentViewer = profile.accessTo?.any {
                it.userId == expense.viewModel.preferences.getUserId() && it.hidePhone == true
            } ?: false
        }

        partySelectorAdapter.updateParties(parties, restrictDialerPadForCurrentViewer)
        partySelectorAdapter.notifyDataSetChanged()
        // App-bar name search wins over phone search. For it, only the trimmed text before the
        // first "(" is searched.
        if (expense.bindingAppBarSecondary.etSearch.length() > 0) {
            expense.searchFromList(expense.bindingAppBarSecondary.etSearch.getTrimmedText().substringBefore("(").trim(), false)
        } else if (expense.binding.etPartySearchByPhone.length() > 0) {
            expense.searchFromList(expense.binding.etPartySearchByPhone.getTrimmedText(), true)
        }
        expense.setPartyCategoryShortcutDropdown()
        expense.showPartySelector()
    }
}
