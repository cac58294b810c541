/*
 * Starts party selection by opening FormParty for a result.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

internal class FormPurchasePartyClickListener(private val formPurchase: FormPurchase) : (Boolean) -> Unit {
    /**
     * A false value does nothing, and a launched result goes to FormPurchasePartyResultListener.
     */
    override fun invoke(value: Boolean) { if (value) { val activity = formPurchase
        activity.activityLauncherForResult.launch(
            Intent(activity, FormParty::class.java),
            FormPurchasePartyResultListener(activity)
        )
    } }
}
