/*
 * Takes the result of a launched screen and, on success, parses the returned party JSON, adds the
 * party to the form's list, re-sorts by name, refreshes the selector and selects it.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

/**
 * Adds the party returned as JSON to the party selector and selects it.
 */
internal class XFormExpenseResultListener(
    private val activity: XFormExpense
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == XResultCode.SUCCESS.value) {
            // A missing extra or a null parse result ends quietly, leaving the list and selection
            // unchanged.
            val json = result.data?.getStringExtra("JSON") ?: return
            val newParty = activity.vm.repository.partyAdapter.fromJson(json) ?: return

            activity.partyList.add(newParty)
            // A single-entry list is already ordered, so sorting is skipped.
            if (activity.partyList.size > 1) {
                activity.partyList.sortWith(XFormExpense.PartyNameComparator())
            }
            activity.partySelectorAdapter.setParties(activity.partyList)
            activity.partySelectorAdapter.notifyDataSetChanged()
            activity.vm.selectedParty = newParty
            activity.showInvoiceForm()
        }
    }
}
