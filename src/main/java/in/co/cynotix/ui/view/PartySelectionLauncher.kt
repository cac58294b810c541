/*
 * When told to launch, opens the party form activity through the estimate's result launcher and
 * routes its result to the party selection handler.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

class PartySelectionLauncher(private val formEstimate: FormEstimate) :
    (Boolean) -> Unit {
    override fun invoke(launch: Boolean) {
        if (launch) {
            formEstimate.activityLauncherForResult.launch(
                Intent(formEstimate, FormParty::class.java),
                FormEstimatePartySelectionResultHandler(formEstimate)
            )
        }
    }
}
