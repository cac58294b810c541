/*
 * Reacts to each profile emission by requesting a connection print task while the bill is unsaved,
 * then launching initializeGeneration with that profile.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import kotlinx.coroutines.launch

private class ProfileObserver(val bill: XViewBill) : Observer<XProfile> {
    override fun onChanged(it: XProfile) {
        // Saved bills skip the connection task; unsaved edits configure connections, and new bills
        // only check them.
        if (!bill.viewModel.saved) if (bill.viewModel.editing) {
            bill.startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
        } else {
            bill.startPrintTask(XIntentVariables.TASK_CHECK_CONNECTIONS)
        }
        bill.launch { bill.initializeGeneration(it) }
    }
}
