/*
 * Sends every back press to the expense form, which decides whether leaving discards input.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.OnBackPressedCallback

/** Routes the back gesture/button to [XFormExpense.confirmDiscard]. */
internal class XFormExpenseBackPressedCallback(
    private val activity: XFormExpense
) : OnBackPressedCallback(true) {

    /**
     * Enabled from construction, so it takes over back handling as soon as it is registered.
     */
    override fun handleOnBackPressed() {
        activity.confirmDiscard()
    }
}
