/*
 * Wraps an activity as a function that returns its ViewModelStore whenever invoked.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewBillViewModelStoreLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> by {
    activity.viewModelStore
}
