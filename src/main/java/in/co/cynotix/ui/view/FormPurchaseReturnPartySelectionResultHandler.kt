/*
 * Turns the party-picker result into a selected party: on a success code with an ID extra, it
 * loads that party from the repository and passes it to onPartySelected.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

/**
 * Handles party selection activity result.
 *
 * Looks up party from repository and triggers onPartySelected.
 */
internal class FormPurchaseReturnPartySelectionResultHandler(
    private val activity: FormPurchaseReturn
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value && result.data != null) {
            result.data?.getStringExtra("ID")?.let { partyGuid ->
                val party = activity.viewModel.partyRepo.getParty(partyGuid)
                // An ID with no matching party is ignored without any message.
                party?.let { activity.onPartySelected(it) }
            }
        }
    }
}
