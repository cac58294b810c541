/*
 * Refreshes the party picker once a party list arrives. The parties go into partySelectorAdapter
 * along with a flag that controls phone visibility for the current user. Any search already typed
 * is then run again on the new list, and the party category shortcut dropdown is rebuilt
 * afterwards. The app bar search text wins over the phone search field, so at most one search
 * runs.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.util.extension.getTrimmedText

private class FormPurchaseReturnFetchPartiesCallback(
    private val purchaseReturn: FormPurchaseReturn
) : (List<Party>) -> Unit {

    override fun invoke(parties: List<Party>) {
        val activity = purchaseReturn

        // True when the current user's shared access asks for party phone numbers to be hidden
        val showPhoneWhileAccessShare = activity.viewModel.profile?.accessTo?.any {
            it.userId == activity.viewModel.preferenceRepo.getUserId() && it.hidePhone == true
        } ?: false
        activity.partySelectorAdapter.updateParties(parties, showPhoneWhileAccessShare)
        activity.partySelectorAdapter.notifyDataSetChanged()

        val currentSearchText = DaoHelpers.textLength(
            activity.bindingAppBarSecondary.etSearch,
            "etSearch",
            activity.bindingAppBarSecondary.etSearch
        )
        // The app bar text is cut at the first "(", so "Acme (Main)" searches for "Acme". The
        // phone field is checked only when this count is not positive.
        if (currentSearchText > 0) {
            activity.searchFromList(
                activity.bindingAppBarSecondary.etSearch.getTrimmedText().substringBefore("(").trim(),
                false
            )
        } else {
            val currentPartyPhone = DaoHelpers.textLength(
                activity.binding.etPartySearchByPhone,
                "etPartySearchByPhone",
                activity.binding.etPartySearchByPhone
            )
            if (currentPartyPhone > 0) {
                activity.searchFromList(
                    activity.binding.etPartySearchByPhone.getTrimmedText(),
                    true
                )
            }
        }

        activity.setPartyCategoryShortcutDropdown()
    }
}
