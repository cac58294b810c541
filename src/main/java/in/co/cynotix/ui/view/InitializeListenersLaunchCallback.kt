/*
 * If the action is allowed, opens the party form for a result, which
 * InitializeListenersResultCallback handles. Otherwise it does nothing.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent

internal class InitializeListenersLaunchCallback(private val expense: FormExpense) : (Boolean) -> Unit {
    override fun invoke(canPerformAction: Boolean) {
        if (canPerformAction) {
            expense.activityLauncherForResult.launch(Intent(expense, FormParty::class.java), InitializeListenersResultCallback(expense))
        }
    }
}
