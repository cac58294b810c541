/*
 * Handles the return from party selection: on success it reads the returned ID, looks the party up
 * in the repository and passes it to the form.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

class FormEstimatePartySelectionResultHandler(private val formEstimate: FormEstimate) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Check for the resultCode and then fetch data
        if (result.resultCode == ResultCode.SUCCESS.value) {
            result.data?.getStringExtra("ID")?.let { id ->
                formEstimate.formEstimateVM.partyRepo.getParty(id)?.let {
                    formEstimate.onPartySelected(it)
                }
            }
        }
    }
}
