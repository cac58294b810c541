package `in`.co.cynotix.ui.view

import android.content.Intent

/**
 * Launches the FormParty activity for a result when invoked with true.
 */
internal class PartySelectorClickHandler(
    private val activity: FormPurchaseReturn
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // An unchecked value does nothing; each launch registers a new result handler for that
        // launch.
        if (isChecked) {
            activity.activityLauncherForResult.launch(
                Intent(activity, FormParty::class.java),
                FormPurchaseReturnPartySelectionResultHandler(activity)
            )
        }
    }
}
